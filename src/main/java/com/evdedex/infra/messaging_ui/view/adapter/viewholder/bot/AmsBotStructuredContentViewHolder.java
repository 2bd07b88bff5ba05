/*
 * Shows a bot message built from structured content, a JSON payload that the LPStructuredContent
 * library renders into a container view. loadContent parses the message, creates a fresh library
 * instance wired to this holder's log forwarding, and either hides the whole row when the content
 * is empty or renders it and builds the accessibility text. Any exception during that work
 * replaces the content with a "display failed" text view. The holder also serves as the library's
 * container callbacks. These hide the timestamp and avatar once quick replies appear, load images
 * through Picasso, and report image failures to analytics. mIsQuickReply, set during loadContent,
 * decides where the description goes and which view receives accessibility focus.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.bot;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.evdedex.infra.analytics.LPAnalytics;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.view.adapter.ContextualMovementMethod;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.base.ParticipantSCViewHolder;
import com.evdedex.infra.ui.view.resources.ResourceHelper;
import com.evdedex.infra.utils.LocaleUtils;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.lp_structured_content.LPStructuredContent;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.QRActionClickListener;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.messaging.model.FullMessageRow;
import com.squareup.picasso.Callback;

import org.json.JSONObject;

public class AmsBotStructuredContentViewHolder extends AmsBotViewHolder implements StructuredContentContainerOperations, ParticipantSCViewHolder {

    private static final String TAG = "AmsBotStructuredContentViewHolder";

    /*SC Support*/
    private ConstraintLayout mStructuredContentFrame;
    /**
     * Receives the rendered views. Its own content description serves as the base text for
     * updateContentDescription.
     */
    private ConstraintLayout mStructuredContentContainer;
    private LPStructuredContent lpStructuredContent;
    /**
     * True when a quick-reply listener was passed to loadContent. It stays at the last bind's
     * value until loadContent runs again.
     */
    private boolean mIsQuickReply;
    /**
     * Used only to look up authentication parameters when reporting an image failure.
     */
    private String mBrandId;

    public AmsBotStructuredContentViewHolder(View itemView, String brandId) {
        super(itemView);
        mStructuredContentContainer = itemView.findViewById(R.id.lpui_bot_structured_content_container);
        mStructuredContentFrame = (ConstraintLayout) itemView.findViewById(R.id.lpui_structure_content_frame);
        mBrandId = brandId;
    }

    @Override
    public void applyColors() {
        ResourceHelper.updateBackgroundStrokeColor(mMessageTextView, R.color.bot_bubble_stroke_color, R.dimen.bot_bubble_stroke_width);
        ResourceHelper.updateBackgroundSolidColor(mMessageTextView, R.color.bot_bubble_background_color);
    }

    @Override
    public void updateContentDescription() {
        // The base text is whatever the container's description holds, whether it came from the
        // rendered content or from the failure path, with null treated as empty.
        String bot = itemView.getContext().getString(R.string.lp_accessibility_bot);
        CharSequence description = mStructuredContentContainer.getContentDescription();
        StringBuilder contentDescription = new StringBuilder(description == null ? "" : description);
        // For quick replies the text goes onto the first rendered child, and the row and container
        // are marked not important for accessibility. A screen reader then stops on the replies
        // alone. With no child, nothing changes.
        if (mIsQuickReply) {
            View child = mStructuredContentContainer.getChildAt(0);
            if (child != null) {
                // Quick Replies were added
                child.setContentDescription(contentDescription.toString());
                ViewCompat.setImportantForAccessibility(itemView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
                ViewCompat.setImportantForAccessibility(mStructuredContentContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // Both inserts go at position 0, so the bot label set second ends up first. For
            // example, "Pick one" becomes "Bot Helper Pick one, " followed by the ending.
            contentDescription.insert(0, getNickName() + " "); // {nickname} {description}
            contentDescription.insert(0, bot + " "); // Bot {nickname} {description}

            contentDescription.append(", ");// Bot {nickname} {description},
            contentDescription.append(getContentDescriptionEnding()); // Bot {nickname} {description}, Unread, 4:22 PM
            setContentDescription(contentDescription.toString());
        }
    }

    /**
     * Quick replies take focus on their first child after the delay. Other content uses the
     * inherited behaviour.
     */
    public void moveFocusToItself(long delayMillis) {
        if (mIsQuickReply) {
            // mIsQuickReply is set in loadContent(...)
            View child = mStructuredContentContainer.getChildAt(0);
            if (child != null) {
                child.postDelayed(() -> {
                    child.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
                    LPLog.INSTANCE.d(TAG, "moveFocusToLast. isFocused = " +itemView.isAccessibilityFocused());
                }, delayMillis);
            }
        } else {
            super.moveFocusToItself(delayMillis);
        }
    }

    @Override
    public void setMessageText(String text) {
        if (mMessageTextView == null) {
            return;
        }
        mMessageTextView.setLinksClickable(true);
        // A new movement method on each call lets links respond with the holder's contextual
        // action behaviour and link listener.
        ContextualMovementMethod movementMethod = new ContextualMovementMethod(mContextualActionBehavior, mOnLinkMovementListener);
        mMessageTextView.setMovementMethod(movementMethod);
        setMessageTextView(text);

        URLSpan[] urls = mMessageTextView.getUrls();
        // The text view is made important for accessibility only when it contains URL spans. A
        // screen reader then stops on it only when there is a link to activate.
        if (urls != null && urls.length > 0) {
            mMessageTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            mMessageTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /*SC Support*/
    @Override
    public void loadContent(FullMessageRow row, OnSCActionClickListener onSCActionClickListener, QRActionClickListener qrActionClickListener, boolean doTraverse,boolean toSpeak) {
        // Left padding equal to the avatar's width plus its margins lines the timestamp up past
        // the avatar.
        mTimestampTextView.setPadding(getTimeStampPadding(), 0, 0, 0);
        try {
            Context context = itemView.getContext();
            // A new library instance is created per bind, and its log subscription is made on that
            // instance.
            lpStructuredContent = new LPStructuredContent(context, onSCActionClickListener, qrActionClickListener, this);
            subscribeToSCLogger();
            JSONObject json = new JSONObject(row.getMessagingChatMessage().getMessage());
            // Set before load so that updateContentDescription, and any callback made during
            // loading, sees the current mode.
            mIsQuickReply = qrActionClickListener != null;
            // Empty content hides the frame, the timestamp and the whole row instead of showing a
            // blank bubble.
            if (lpStructuredContent.isStructuredContentEmpty(json)) {
                setVisibility(false);
            } else {
                setVisibility(true);
                // Views from an earlier message are removed before the container is handed over,
                // because holders are reused.
                mStructuredContentContainer.removeAllViews();
                lpStructuredContent.setContainer(mStructuredContentContainer);
                lpStructuredContent.load(json,doTraverse,toSpeak);
                updateContentDescription();
            }
        } catch (Exception e) {
            // JSON parse errors from the message and any library failure both end here.
            LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000015D, "Failed to load Structure Content: ", e);
            failedToDisplayStructuredContent();
        }
    }

    private void failedToDisplayStructuredContent() {
        // Inflated with attachToRoot false and then added, so the container's layout parameters
        // apply. The container's description gets the same text so that the failure is announced.
        TextView failedToShowSC = (TextView) LayoutInflater.from(mStructuredContentContainer.getContext()).inflate(R.layout.lpmessaging_ui_chat_bubble_sc_element_text_view, mStructuredContentContainer, false);
        failedToShowSC.setText(R.string.lp_structured_content_display_failed);
        mStructuredContentContainer.setContentDescription(failedToShowSC.getContext().getString(R.string.lp_structured_content_display_failed));
        mStructuredContentContainer.addView(failedToShowSC);
        failedToShowSC.setBackground(itemView.getResources().getDrawable(R.drawable.vertical_border_line));
    }

    @Override
    public void recycle() {
        super.recycle();
        // Rendered content is dropped so a reused holder starts empty.
        mStructuredContentContainer.removeAllViews();
    }

    @Override
    public void onStructuredContentLoaded() { }

    @Override
    public void onQuickRepliesLoaded() {
        // INVISIBLE keeps the timestamp and avatar space, so the quick replies do not shift when
        // these views disappear.
        mTimestampTextView.setVisibility(View.INVISIBLE);
        mBotAvatar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCarouselScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void startImageLoading(ImageView imageView, String imageUrl) {
        // A failed image shows the broken-image drawable, and the failure is reported in onError.
        PicassoUtils.get(imageView.getContext()).load(imageUrl).error(R.drawable.lp_messaging_ui_icon_image_broken).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                // The failure is tracked with the brand's auth type, the locale, the URL and the
                // error message, or an empty string when no exception is given. Without auth
                // parameters it is only logged.
                LPAuthenticationParams lpAuthenticationParams = MessagingFactory.getInstance().getController().mAccountsController.getLPAuthenticationParams(mBrandId);
                if (lpAuthenticationParams != null) {
                    LPAnalytics.ConsumerAction.INSTANCE.trackLoadSCImageFailed(lpAuthenticationParams.getAuthType(), LocaleUtils.getInstance().getLocaleCode(), imageUrl, e != null ? e.getMessage() : "");
                } else {
                    LPLog.INSTANCE.d(TAG, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + mBrandId);
                }
            }
        });
    }

    /**
     * For example, an avatar 40 wide with left margin 4 and right margin 8 gives padding 52.
     */
    private int getTimeStampPadding() {
        return mBotAvatar.getLayoutParams().width +
                ((ConstraintLayout.LayoutParams) mBotAvatar.getLayoutParams()).rightMargin +
                ((ConstraintLayout.LayoutParams) mBotAvatar.getLayoutParams()).leftMargin;
    }

    private void showTimestamp(boolean isVisible) {
        // The timestamp shows only when both requested and enabled; otherwise it is GONE and takes
        // no space.
        int visibility = isVisible && isTimestampEnabled() ? View.VISIBLE : View.GONE;
        mTimestampTextView.setVisibility(visibility);
    }

    public void setVisibility(boolean isVisible) {
        mStructuredContentFrame.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        showTimestamp(isVisible);
        // The whole row is hidden as well as the frame, so empty content leaves no gap in the
        // list.
        itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // Bind to LPStructuredContent's log listener.
    private void subscribeToSCLogger(){
        // Each library log level is mapped onto LPLog. ERROR adds an error code, and any level not
        // listed is logged as debug.
        lpStructuredContent.subscribeToLogs((level, msg) -> {
            switch (level) {
                case VERBOSE:
                    LPLog.INSTANCE.v(TAG, msg);
                    break;
                case INFO:
                    LPLog.INSTANCE.i(TAG, msg);
                    break;
                case WARNING:
                    LPLog.INSTANCE.w(TAG, msg);
                    break;
                case ERROR:
                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_0000015C, msg);
                    break;
                default:
                    LPLog.INSTANCE.d(TAG, msg);
                    break;
            }
        });
    }
}
