/*
 * Shows a file message sent by an agent, either as an image or as a document, depending on the
 * message type. The constructor wires an AmsDownloadableFileViewProcessor subclass whose callbacks
 * switch the status icon, the progress display and the accessibility action. applyChanges and
 * setMessageContent pass the paths and load status through the processor. Image rows load through
 * Picasso and prefer the preview over the full path; document rows show an icon chosen by file
 * type. Accessibility descriptions are rebuilt from the agent nickname, the caption and a shared
 * ending.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.agent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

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

public class AmsAgentFileViewHolder extends AmsAgentViewHolder implements ParticipantFileViewHolder {
    public static final String TAG = AmsAgentFileViewHolder.class.getSimpleName();

    /**
     * Fixed at construction; AGENT_DOCUMENT takes the document path and every other type is
     * handled as an image.
     */
    private final MessagingChatMessage.MessageType mMessageType;
    private final AmsDownloadableFileViewProcessor mDownloadableFileViewProcessor;

    // File views
    private final ImageView mMessageImageView;

    private final ImageView mFileStatusView;

    public AmsAgentFileViewHolder(@NonNull View itemView, @NonNull MessagingChatMessage.MessageType messageType) {
        super(itemView);
        mMessageType = messageType;
        mMessageImageView = itemView.findViewById(R.id.lpui_message_image);
        mFileStatusView = itemView.findViewById(R.id.lpui_message_status_image);
        // The accessibility action starts as download until the processor reports another state.
        AccessbilityUtilsKt.setAccessibilityClickAction(mMessageImageView, R.string.lp_accessibility_action_download);
        AccessbilityUtilsKt.clearAccessibilityClass(mMessageImageView);

        mDownloadableFileViewProcessor = new AmsDownloadableFileViewProcessor(itemView, messageType) {
            @Override
            protected void onNotStartedAction() {
                // The not-started state stops the progress animation and shows the download icon
                // over the image.
                stopAnimation();
                mFileStatusView.setVisibility(View.VISIBLE);
                mFileStatusView.setImageResource(R.drawable.lpmessaging_ui_image_download);
                AccessbilityUtilsKt.setAccessibilityClickAction(AmsAgentFileViewHolder.this.mMessageImageView, R.string.lp_accessibility_action_download);
            }

            @Override
            protected void onCompletedAction() {
                stopAnimation();
                // INVISIBLE rather than GONE keeps the status view's space in the layout.
                mFileStatusView.setVisibility(View.INVISIBLE);
                AccessbilityUtilsKt.setAccessibilityClickAction(AmsAgentFileViewHolder.this.mMessageImageView, R.string.lp_accessibility_action_open);
            }

            @Override
            protected void onRequestingUrlAction() {
                // The status view stays visible while the progress indicator runs.
                mFileStatusView.setVisibility(View.VISIBLE);
                startProgressBar();
                AccessbilityUtilsKt.setAccessibilityClickAction(AmsAgentFileViewHolder.this.mMessageImageView, R.string.lp_accessibility_action_download);

            }
        };
    }

    @Override
    public void applyChanges(Bundle changes, @NonNull Message message) {
        super.applyChanges(changes, message);
        // The processor first reads the change bundle; its preview, full path and load status are
        // read only after that.
        mDownloadableFileViewProcessor.applyChanges(changes);
        String previewImage = mDownloadableFileViewProcessor.mPreviewImage;
        String fullPath = mDownloadableFileViewProcessor.mFullFile;
        FilesTable.LoadStatus loadStatus = mDownloadableFileViewProcessor.getLoadStatus();

        // Only image rows are re-rendered here; document rows just get their description
        // refreshed.
        if (mMessageType != MessagingChatMessage.MessageType.AGENT_DOCUMENT) {
            setupAsImage(fullPath, previewImage, loadStatus);
        }
        updateContentDescription();
    }

    @Override
    public void setMessageText(@NonNull String messageText) {
        // On File messages - we can assume that there is a file, maybe also we will receive a text along side with the file.
        super.setMessageText(messageText);
        // An empty caption hides the text view. Both description builders read this view, so
        // setMessageText should run before them.
        if (TextUtils.isEmpty(messageText)) {
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateContentDescription() {
        if (mMessageType != MessagingChatMessage.MessageType.AGENT_DOCUMENT) {
            updateContentDescriptionForImage();
        } else {
            // The extension is lowercased before the type lookup; with no extension the
            // description is left unchanged.
            String extension = mDownloadableFileViewProcessor.mFileType;
            if (!TextUtils.isEmpty(extension)) {
                FileSharingType fileType = FileSharingType.getFileTypeFromExtension(extension.toLowerCase());
                updateContentDescriptionForDocument(fileType);
            }
        }
    }

    public AmsDownloadableFileViewProcessor getAmsDownloadableFileViewProcessor() {
        return mDownloadableFileViewProcessor;
    }

    @Override
    public void recycle() {
        // Clears the image and its listeners so a reused holder does not show or act on the
        // previous message.
        super.recycle();
        mMessageImageView.setImageDrawable(null);
        setOnImageClickListener(null);
        setOnImageLongClickListener(null);
    }

    @Override
    public void setOnImageClickListener(View.OnClickListener listener) {
        if (mMessageImageView != null) {
            mMessageImageView.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnImageLongClickListener(View.OnLongClickListener listener) {
        if (mMessageImageView != null) {
            mMessageImageView.setOnLongClickListener(listener);
        }
    }

    @Override
    public AmsDownloadableFileViewProcessor getFileProcessor() {
        return mDownloadableFileViewProcessor;
    }

    @Override
    public void setMessageContent(String fullPath, String previewImage, FilesTable.LoadStatus loadStatus, String extension) {
        if (mMessageType == MessagingChatMessage.MessageType.AGENT_DOCUMENT) {
            setupAsDocument(fullPath, previewImage, loadStatus, extension);
        } else {
            setupAsImage(fullPath, previewImage, loadStatus);
        }
    }

    /**
     * Example: an empty preview with full path "/x/y.jpg" loads that file and applies the upload
     * flow. With neither path, the row shows PREVIEW_ERROR and the broken-image icon.
     */
    private void setupAsImage(String fullPath, String previewImage, FilesTable.LoadStatus loadStatus) {
        // Determine local path to display
        // Preview is always preferred over local full path.
        if (!TextUtils.isEmpty(previewImage)) {
            Uri previewImageUri = Uri.parse(previewImage);
            setImageContent(previewImageUri);
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        } else if (!TextUtils.isEmpty(fullPath)) {
            Uri localImageUri = Uri.parse(fullPath);
            setImageContent(localImageUri);
            mDownloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(FilesTable.LoadStatus.PREVIEW_ERROR);
            mMessageImageView.setImageResource(R.drawable.lp_messaging_ui_icon_image_broken);
        }
    }

    private void setImageContent(Uri imageUri) {
        Context context = itemView.getContext();
        // Picasso loads from a File built from the URI's path, so the strings are treated as local
        // paths.
        RequestCreator requestCreator = PicassoUtils.get(context).load(new File(imageUri.getPath()));
        Drawable placeHolderDrawable = ImageUtils.getImagePlaceHolder(context);
        // The placeholder is optional; without one the view is left as it is until the load
        // finishes.
        if (placeHolderDrawable != null) {
            requestCreator.placeholder(placeHolderDrawable);
        }
        // A failed load shows the broken-image icon; fit() scales the image to the view's measured
        // size and centerCrop fills it.
        requestCreator.error(R.drawable.lp_messaging_ui_icon_image_broken)
                .centerCrop()
                .fit()
                .into(mMessageImageView);
    }

    /**
     * Set the message image's content description with the following format:
     * "Agent <agent nickname>: Image, <image description if exists>, <content description ending>"
     */
    public void updateContentDescriptionForImage() {
        // Without a context no strings can be loaded, so the description is left unchanged.
        Context context = this.getContext();
        if (context != null) {
            String agentWord = context.getString(R.string.lp_accessibility_agent);
            String imageWord = context.getString(R.string.lp_accessibility_image);
            StringBuilder contentDescriptionBuilder = new StringBuilder();
            contentDescriptionBuilder.append(agentWord + " ");
            contentDescriptionBuilder.append(getNickName() + ": ");
            contentDescriptionBuilder.append(imageWord + ", ");
            // The caption comes from the text view, so it reflects whatever setMessageText last
            // set.
            String imageDescription = mMessageTextView.getText().toString();
            if (!TextUtils.isEmpty(imageDescription)) {
                contentDescriptionBuilder.append(imageDescription + ", ");
            }
            contentDescriptionBuilder.append(getContentDescriptionEnding());
            mMessageImageView.setContentDescription(contentDescriptionBuilder.toString());
        }
    }

    private void setupAsDocument(String fullPath, String previewImage, FilesTable.LoadStatus loadStatus, String extension) {
        // The extension is lowercased here, so it must be non-null when this is called.
        FileSharingType fileType = FileSharingType.getFileTypeFromExtension(extension.toLowerCase());
        setFileIcon(fileType);
        updateContentDescriptionForDocument(fileType);

        // Same branching as for images, choosing the load-status flow, but no image is loaded for
        // documents.
        if (!TextUtils.isEmpty(previewImage)) {
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(loadStatus);
        } else if (!TextUtils.isEmpty(fullPath)) {
            mDownloadableFileViewProcessor.applyLoadStatusForUploadFlow(loadStatus);
        } else {
            mDownloadableFileViewProcessor.applyLoadStatusForDownloadFlow(FilesTable.LoadStatus.PREVIEW_ERROR);
        }

    }

    /**
     * Set the message document's content description with the following format:
     * "Agent <agent nickname>: <the document identification>, Document, <document description if exists>, <content description ending>"
     *
     * @param fileType - The type of the file
     */
    public void updateContentDescriptionForDocument(FileSharingType fileType) {
        Context context = this.getContext();
        if (context != null) {
            String agentWord = context.getString(R.string.lp_accessibility_agent);
            String documentWord = context.getString(R.string.lp_accessibility_document);
            // The type-specific name comes before the generic document word.
            String documentIdentification = AccessbilityUtilsKt.getAccessibilityNameForFileType(context, fileType);
            StringBuilder contentDescriptionBuilder = new StringBuilder();
            contentDescriptionBuilder.append(agentWord + " ");
            contentDescriptionBuilder.append(getNickName() + ": ");
            contentDescriptionBuilder.append(documentIdentification + ", ");
            contentDescriptionBuilder.append(documentWord + ", ");
            String documentDescription = mMessageTextView.getText().toString();
            if (!TextUtils.isEmpty(documentDescription)) {
                contentDescriptionBuilder.append(documentDescription + ", ");
            }
            contentDescriptionBuilder.append(getContentDescriptionEnding());
            mMessageImageView.setContentDescription(contentDescriptionBuilder.toString());
        }
    }

    /**
     * Set the icon of the file, based on its type.
     *
     * @param fileType - The type of the file
     */
    public void setFileIcon(FileSharingType fileType) {
        // The initial value is always overwritten by the switch.
        int resID = 0;
        switch (fileType) {
            case PDF:
                resID = R.drawable.lp_pdf_thumbnail;
                break;
            case DOCX:
                resID = R.drawable.lp_docx_thumbnail;
                break;
            case XLSX:
                resID = R.drawable.lp_xlsx_thumbnail;
                break;
            case PPTX:
                resID = R.drawable.lp_pptx_thumbnail;
                break;
            default:
                // File types not listed above fall back to the broken-image icon.
                resID = R.drawable.lp_messaging_ui_icon_image_broken;
        }
        mMessageImageView.setImageResource(resID);

    }
}
