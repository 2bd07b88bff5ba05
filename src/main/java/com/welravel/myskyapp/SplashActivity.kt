package com.welravel.myskyapp

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welravel.myskyapp.viewmodels.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher screen: its view model posts the launch event to the engine, whose navigation
 * replaces this screen with the first one; meanwhile it shows the splash state's message and
 * spinner.
 */
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        (application as SkyApplication).registerRootNavigator()

        val message = findViewById<TextView>(R.id.splash_message)
        val spinner = findViewById<ProgressBar>(R.id.splash_spinner)
        // A null id hides the message view. Any other id shows that string resource.
        viewModel.message.observe(this) { messageId ->
            message.visibility = if (messageId == null) View.GONE else View.VISIBLE
            messageId?.let { message.setText(it) }
        }
        // The spinner is hidden with GONE, so its space collapses as well.
        viewModel.showSpinner.observe(this) { show ->
            spinner.visibility = if (show) View.VISIBLE else View.GONE
        }
        // Registered after the observers above, so the view model's lifecycle callbacks can only
        // reach a screen that is already observing.
        lifecycle.addObserver(viewModel)
    }
}
