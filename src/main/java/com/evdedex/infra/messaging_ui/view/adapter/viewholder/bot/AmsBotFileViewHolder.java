/*
 * Shows a bot message that carries either a downloadable document or an image, chosen once by the
 * message type given to the constructor. An anonymous AmsDownloadableFileViewProcessor turns
 * download states into the status icon and the spoken click action. applyChanges and
 * setMessageContent pass the file URIs and load status into setupAsImage or setupAsDocument. Those
 * choose the preview, full-file or error path and hand the status to the processor's download or
 * upload flow. The content description is then rebuilt from the bot label, nickname, file kind,
 * caption text and the inherited ending, and set on the image view.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.bot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.utils.AccessbilityUtilsKt;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.base.ParticipantFileViewHolder;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.utils.AmsDownloadableFileViewProcessor;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.utils.ImageUtils;
import com.evdedex.infra.model.Message;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class AmsBotFileViewHolder extends AmsBotViewHolder implements ParticipantFileViewHolder {

    /**
     * Owns the download state for this row; both getters below return this same instance.
     */
    private final AmsDownloadableFileViewProcessor mDownloadableFileViewProcessor;

    public static final String TAG = "AmsBotFileViewHolder";

    private final ImageView mMessageImageView;
    private final ImageView mFileStatusView;

    /**
     * Fixed for the life of the holder: BOT_DOCUMENT selects the document path, and every other
     * type is handled as an image.
     */
    private final MessagingChatMessage.MessageType mMessageType;

    public AmsBotFileViewHolder(final View itemView, MessagingChatMessage.MessageType messageType) {
        super(itemView);
        mMessageType = messageType;
        mMessageImageView = itemView.findViewById(R.id.lpui_message_image);
        mFileStatusView = itemView.findViewById(R.id.lpui_message_status_image);

        // The download action is announced from construction, before the processor has reported
        // any status.
        AccessbilityUtilsKt.setAccessibilityClickAction(mMessageImageView, R.string.lp_accessibility_action_download);
        AccessbilityUtilsKt.clearAccessibilityClass(mMessageImageView);

        // Each override maps one processor state to the status icon and the spoken action. Not
        // started shows the download icon, requesting a URL shows progress, and completed hides
        // the icon and switches the action to open.
        mDownloadableFileViewProcessor = (new AmsDownloadableFileViewProcessor(itemView, messageType) {

            @Override
            protected void onNotStartedAction() {
                stopAnimation();
                mFileStatusView.setVisibility(View.VISIBLE);
                mFileStatusView.setImageResource(R.drawable.lpmessaging_ui_image_download);
                AccessbilityUtilsKt.setAccessibilityClickAction(mMessageImageView, R.string.lp_accessibility_action_download);
            }

            @Override
            protected void onCompletedAction() {
                stopAnimation();
                // INVISIBLE rather than GONE keeps the status icon's space, so the image layout
                // does not shift when a download finishes.
                mFileStatusView.setVisibility(View.INVISIBLE);
                AccessbilityUtilsKt.setAccessibilityClickAction(mMessageImageView, R.string.lp_accessibility_action_open);
            }

            @Override
            protected void onRequestingUrlAction() {
                mFileStatusView.setVisibility(View.VISIBLE);
                startProgressBar();
                AccessbilityUtilsKt.setAccessibilityClickAction(mMessageImageView, R.string.lp_accessibility_action_download);
            }
        });


    }

    @Override
    public void applyChanges(Bundle bundle, Message message) {
        super.applyChanges(bundle, message);
        mDownloadableFileViewProcessor.applyChanges(bundle);

        // These fields are read only after the processor has handled the bundle, so the order of
        // these lines matters.
        final String previewFile = mDownloadableFileViewProcessor.mPreviewImage;
        final String fullFile = mDownloadableFileViewProcessor.mFullFile;
        final FilesTable.LoadStatus loadStatus = mDownloadableFileViewProcessor.getLoadStatus();

        // Only non-document messages are shown as an image
        if (mMessageType != MessagingChatMessage.MessageType.BOT_DOCUMENT) {
            setupAsImage(fullFile, previewFile, loadStatus);
        }

        // The description is rebuilt on every change because the caption or the status may differ
        // from the last bind.
        updateContentDescription();
    }

    @Override
    public void setMessageText(String message) {
        super.setMessageText(message);
        // A null or empty caption hides the text view, so an image without text shows no empty
        // bubble.
        if (TextUtils.isEmpty(message)) {
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateContentDescription() {
        // A document needs its extension to be described; with an empty extension the existing
        // description is left as it was.
        if (mMessageType == MessagingChatMessage.MessageType.BOT_DOCUMENT) {
            String fileExtension = mDownloadableFileViewProcessor.mFileType;
            if (!TextUtils.isEmpty(fileExtension)) {
                // The extension is lower-cased so that, for example, "PDF" and "pdf" resolve to
                // the same FileSharingType.
                updateContentDescriptionForDocument(FileSharingType.getFileTypeFromExtension(fileExtension.toLowerCase()));
            }
        } else {
            updateContentDescriptionForImage();
        }
    }

    public AmsDownloadableFileViewProcessor getAmsDownloadableFileViewProcessor() {
        return mDownloadableFileViewProcessor;
    }

    /**
     * The drawable and both listeners are cleared so that a reused holder neither shows the
     * previous image nor forwards clicks for the previous message.
     */
    public void recycle() {
        super.recycle();
        mMessageImageView.setImageDrawable(null);
        setOnImageClickListener(null);
        setOnImageLongClickListener(null);
    }

    @Override
    public void setOnImageClickListener(View.OnClickListener onClickListener) {
        // Null-checked because findViewById returns null when the layout has no such id.
        if (mMessageImageView != null) {
            mMessageImageView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setOnImageLongClickListener(View.OnLongClickListener onLongClickListener) {
        if (mMessageImageView != null) {
            mMessageImageView.setOnLongClickListener(onLongClickListener);
        }
    }

    @Override
    public AmsDownloadableFileViewProcessor getFileProcessor() {
        return mDownloadableFileViewProcessor;
    }

    @Override
    public void setMessageContent(String fullFileUri, String previewImageUri, FilesTable.LoadStatus loadStatus, String fileType) {
        // Dispatch follows mMessageType, not the fileType argument.
        if (mMessageType == MessagingChatMessage.MessageType.BOT_DOCUMENT) {
            setupAsDocument(fullFileUri, previewImageUri, loadStatus, fileType);
        } else {
            setupAsImage(fullFileUri, previewImageUri, loadStatus);
        }
    }

    private void setupAsImage(String fullFileUri, String previewImageUri, FilesTable.LoadStatus loadStatus) {
        // For Downloaded Files
        if (!TextUtils.isEmpty(previewImageUri)) {
            setImageContent(Uri.parse(previewImageUri));
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        }
        // For Uploaded Files
        else if (!TextUtils.isEmpty(fullFileUri)) {
            setImageContent(Uri.parse(fullFileUri));
            mDownloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(FilesTable.LoadStatus.PREVIEW_ERROR);
            mMessageImageView.setImageResource(R.drawable.lp_messaging_ui_icon_image_broken);
        }
    }

    /**
     * Sets the file as image representation in the view.
     */
    private void setImageContent(Uri previewImageUri) {

        Context context = itemView.getContext();
        // Only the path part of the URI is used, so the image is read as a local File. A failed
        // load shows the broken-image drawable.
        RequestCreator requestCreator = PicassoUtils.get(context).
                load(new File(previewImageUri.getPath())).
                error(R.drawable.lp_messaging_ui_icon_image_broken);
        Drawable placeHolder = ImageUtils.getImagePlaceHolder(context);
        // The placeholder is optional; a null one is simply not applied.
        if (placeHolder != null) {
            requestCreator.placeholder(placeHolder);
        }
        // fit() waits for the view to be measured and centerCrop fills those bounds, trimming the
        // longer side.
        requestCreator.centerCrop().fit().into(mMessageImageView);
    }

    public void updateContentDescriptionForImage() {
        Context context = getContext();
        // Without a context no strings can be resolved, so the description is left unchanged.
        if (context != null) {

            String bot = context.getString(R.string.lp_accessibility_bot);
            String image = context.getString(R.string.lp_accessibility_image);

            StringBuilder contentDescription = new StringBuilder();
            contentDescription.append(bot + " ");// Bot
            contentDescription.append(getNickName() + ": ");// Bot:
            contentDescription.append(image + ", ");// Bot:, image

            // The caption is read back from the text view, so setMessageText must run before this
            // method for the caption to be included.
            String messageText = mMessageTextView.getText().toString();
            if (!TextUtils.isEmpty(messageText)) {
                contentDescription.append(messageText + ", "); //Bot: image, Where's my account manager?,
            }

            // With bot label "Bot", nickname "Helper" and caption "Hi", the text so far is "Bot
            // Helper: image, Hi, " and the inherited ending follows.
            contentDescription.append(getContentDescriptionEnding()); // Bot:, image, Where's my account manager?, account status, 4:22 PM
            mMessageImageView.setContentDescription(contentDescription.toString());
        }
    }

    private void setupAsDocument(String fullFileUri, String previewImageUri, FilesTable.LoadStatus loadStatus, String fileType) {
        // The icon and the description are set before the status is applied, so they show even
        // while the file is not yet loaded.
        FileSharingType type = FileSharingType.getFileTypeFromExtension(fileType.toLowerCase());
        setFileIcon(type);
        updateContentDescriptionForDocument(type);

        // For Downloaded Files
        if (!TextUtils.isEmpty(previewImageUri)) {
            // Documents load no image here; only the load status is passed to the processor.
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        }
        // For Uploaded Files
        else if (!TextUtils.isEmpty(fullFileUri)) {
            mDownloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            // With neither URI present, the status becomes PREVIEW_ERROR and the type icon already
            // set stays in place.
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(FilesTable.LoadStatus.PREVIEW_ERROR);
        }
    }

    public void updateContentDescriptionForDocument(FileSharingType type) {
        Context context = getContext();
        if (context != null) {

            String bot = context.getString(R.string.lp_accessibility_bot);
            String document = context.getString(R.string.lp_accessibility_document);
            // The file type is spoken by its accessibility name and placed before the word for
            // document.
            String fileType = AccessbilityUtilsKt.getAccessibilityNameForFileType(context, type);

            StringBuilder contentDescription = new StringBuilder();
            contentDescription.append(bot + " ");// Bot
            contentDescription.append(getNickName() + ": ");// Bot:
            contentDescription.append(fileType + ", ");// Bot:, filetype
            contentDescription.append(document + ", ");// Bot:, filetype, Document

            String messageText = mMessageTextView.getText().toString();
            if (!TextUtils.isEmpty(messageText)) {
                contentDescription.append(messageText + ", "); //Bot: filetype, Document, Where's my account manager?,
            }

            contentDescription.append(getContentDescriptionEnding()); // Bot:, filetype, Document, Where's my account manager?, account status, 4:22 PM
            mMessageImageView.setContentDescription(contentDescription.toString());
        }
    }

    /**
     * Only PDF, DOCX, XLSX and PPTX have thumbnails; every other type gets the broken-image icon.
     */
    public void setFileIcon(FileSharingType type) {
        int fileIcon;
        switch (type) {
            case PDF:
                fileIcon = R.drawable.lp_pdf_thumbnail;
                break;
            case DOCX:
                fileIcon = R.drawable.lp_docx_thumbnail;
                break;
            case XLSX:
                fileIcon = R.drawable.lp_xlsx_thumbnail;
                break;
            case PPTX:
                fileIcon = R.drawable.lp_pptx_thumbnail;
                break;
            default:
                fileIcon = R.drawable.lp_messaging_ui_icon_image_broken;
        }
        mMessageImageView.setImageResource(fileIcon);
    }
}
