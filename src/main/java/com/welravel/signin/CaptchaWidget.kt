/*
 * Shows a sign-in captcha as an image, an audio clip, a refresh button and an info button. The
 * caller sets refreshCaptchaCallback and calls loadCaptchaImageAndAudio, and Glide shows a spinner
 * while it fetches the image. Only a successful image load attaches the button listeners, prepares
 * a new MediaPlayer for the audio URL and enables the audio and refresh buttons. A refresh tap
 * disables those buttons until a later successful load turns them back on. The info dialog is
 * built on the first tap and then reused, and the player is released when the lifecycle reaches
 * ON_STOP.
 */
package com.welravel.signin

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkit.extensions.getColors
import com.welravel.android.toolkit.textinput.SkyTextInput
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.androidextensions.bind
import com.welravel.androidextensions.sendAccessibilityAnnouncement
import com.welravel.kotlinlogger.SkyLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CaptchaWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val logger: SkyLogger by inject()

    private val audioButton by bind<AppCompatImageButton>(R.id.sign_in_captcha_audio_button)
    private val infoButton by bind<AppCompatImageButton>(R.id.sign_in_captcha_info_button)
    private val refreshButton by bind<AppCompatImageButton>(R.id.sign_in_captcha_refresh_button)
    private val captchaImageView by bind<ImageView>(R.id.sign_in_captcha_image)

    /**
     * Each successful image load replaces this player with a new one for that load's audio URL.
     */
    private var captchaAudioPlayer: MediaPlayer? = null
    /**
     * Stays null until the info button is first tapped and then holds that one dialog.
     */
    private var captchaInfoDialog: SkyAlertDialog? = null
    /**
     * Used as Glide's placeholder, and started here so it is already spinning while the image
     * loads.
     */
    private var circularProgressDrawable: CircularProgressDrawable? = null

    val captchaInputEditText by bind<SkyTextInput>(R.id.sign_in_captcha_edit_text)

    /**
     * If this is null, a refresh tap only logs an error and the buttons stay disabled.
     */
    var refreshCaptchaCallback: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.sign_in_captcha_layout, this)

        // Turns the brand colour resource ids into colour ints for the spinner's colour scheme.
        val intColors = SkyBrandAndSolidColors.SKY.getColors().map {
            ContextCompat.getColor(context, it)
        }.toIntArray()

        circularProgressDrawable = CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.LARGE)
            setColorSchemeColors(*intColors)
            start()
        }
    }

    /**
     * Stores the dialog in captchaInfoDialog so later taps reuse it instead of building another;
     * its positive button dismisses it.
     */
    private fun createCaptchaInfoDialog(): SkyAlertDialog? {
        captchaInfoDialog =
            SkyAlertDialog.Builder().withData(
                AlertDialogData(
                    text = resources.getString(R.string.sign_in_captcha_info),
                    positiveButtonText = resources.getString(R.string.sign_in_captcha_dialog_button)
                )
            ).build(context)

        captchaInfoDialog?.apply {
            setDialogPositiveButtonAction { captchaInfoDialog?.dismiss() }
        }

        return captchaInfoDialog
    }

    private fun setInfoButton() {
        infoButton.onClick {
            val dialog = captchaInfoDialog ?: createCaptchaInfoDialog()
            dialog?.show() ?: logger.e(TAG, "Couldn't show captcha, alert dialog is null")
        }
    }

    /**
     * The info button is left as it is, so only audio and refresh change; for example, false
     * disables both and sets their alpha to 0.8.
     */
    private fun setIsEnabledCaptchaButtons(isEnabled: Boolean) {
        audioButton.isEnabled = isEnabled
        refreshButton.isEnabled = isEnabled
        val alpha = when (isEnabled) {
            true -> 1f
            false -> DISABLED_CAPTCHA_BUTTON_ALPHA
        }
        audioButton.alpha = alpha
        refreshButton.alpha = alpha
    }

    private fun setRefreshImageButton() {
        refreshButton.onClick {
            // The buttons are disabled before the callback runs, so repeated taps cannot start
            // overlapping refreshes; onResourceReady enables them again once a new image arrives.
            setIsEnabledCaptchaButtons(false)
            refreshCaptchaCallback?.invoke() ?: run {
                logger.e(TAG, "No method defined to refresh captcha")
            }
        }
    }

    private fun setupAudioButton() {
        audioButton.onClick { captchaAudioPlayer?.start() }
    }

    private fun setupAudioCaptcha(url: String) {
        // Each call releases the previous player before making a new one.
        captchaAudioPlayer?.release()
        captchaAudioPlayer = MediaPlayer()
        captchaAudioPlayer?.run {
            try {
                // If setDataSource throws, the error is logged and the code still goes on to
                // setVolume and prepareAsync.
                setDataSource(url)
            } catch (exception: Exception) {
                logger.e(TAG, "❌ Couldn't load captcha audio url", exception)
            }
            setVolume(Float.MAX_VALUE, Float.MAX_VALUE)
            // Prepares the player in the background, so the UI thread is not blocked while the
            // audio is fetched.
            prepareAsync()
        } ?: logger.e(TAG, "❌ Captcha audio player was null and never initialised")

        // The click listener is set again on every load and calls start on whichever player the
        // field holds at tap time.
        setupAudioButton()
    }

    /**
     * Tells accessibility services that a captcha is needed before the image request even starts.
     */
    fun loadCaptchaImageAndAudio(url: String, audioUrl: String) {

        context.sendAccessibilityAnnouncement(R.string.sign_in_captcha_required_announcement)
        Glide
            .with(context)
            .load(url)
            .dontAnimate()
            .placeholder(circularProgressDrawable)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Button wiring happens only here, so a failed image load attaches no
                    // listeners.
                    setRefreshImageButton()
                    setupAudioCaptcha(audioUrl)
                    setInfoButton()
                    setIsEnabledCaptchaButtons(true)
                    context.sendAccessibilityAnnouncement(
                        R.string.sign_in_captcha_required_loaded_announcement
                    )
                    // Moves focus to the audio button, which gives screen-reader users the audio
                    // option first.
                    audioButton.requestFocus()
                    // Returning false lets Glide put the drawable into captchaImageView itself.
                    return false
                }

                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    context.sendAccessibilityAnnouncement(
                        R.string.sign_in_captcha_failed_to_load_announcement
                    )
                    logger.e(TAG, "❌ Captcha image load failed for $url", exception as Exception)
                    // Returning false leaves the failure to Glide's normal handling for the
                    // target.
                    return false
                }
            })
            .into(captchaImageView)
    }

    /**
     * Runs only if this widget is registered as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun releaseAudioCaptcha() {
        captchaAudioPlayer?.release()
    }

    companion object {
        const val TAG = "CaptchaWidget"
    }
}
