/*
 * Builds the app's standard dialog from a fixed layout with a title, a message or custom content
 * view, a positive text button and a close icon. Builder setters only record values; nothing
 * touches views until create() inflates the layout, fills it and wires the clicks. An unset title
 * is hidden. A message takes precedence over a content view, which then replaces the children of
 * the content container. The close icon dismisses the dialog unless a negative listener is given,
 * and the positive button never dismisses by itself.
 */
package com.weldadex.ownerdispatcher.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys.ownerdispatcher.R;

public class CustomDialog extends Dialog {

    /**
     * The theme argument is passed straight to Dialog; create() always uses R.style.Dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private String message;
        private String title;
        /**
         * -1 marks both title values as unset. titleColor is resolved through
         * ContextCompat.getColor, so it must be a color resource id, not an ARGB value.
         */
        private int titleColor = -1;
        private int titleSize = -1;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            // getText resolves the resource; toString drops any styling.
            this.title = context.getText(title).toString();
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog. If a message is set, the
         * contentView is not added to the Dialog...
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setMessage(int message) {
            // getText returns a CharSequence; the cast holds only for plain string resources,
            // since a styled one is not returned as a String.
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setLineShow(boolean lineShow) {
            return this;
        }

        /**
         * The listener runs with the dialog and BUTTON_POSITIVE; it must call dismiss itself if
         * the dialog should close.
         */
        public Builder setPositive(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositive(int positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Setting this replaces the default dismiss on the close icon, so this listener becomes
         * responsible for closing.
         */
        public Builder setNegative(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Inflated with no parent, then attached with full width and wrap-content height, so
            // the layout's root parameters are not applied.
            View layout = inflater.inflate(R.layout.dialog_normal, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setText(title);
            } else {
                // GONE, not INVISIBLE, so the hidden title takes no space.
                layout.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            }
            // set the title color and size
            if (titleColor != -1) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setTextColor(ContextCompat.getColor(context, titleColor));
            }
            // TextView.setTextSize(float) reads the value as scaled pixels (sp).
            if (titleSize != -1) {
                ((TextView) layout.findViewById(R.id.tvTitle)).setTextSize(titleSize);
            }
            // set the confirm button
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tvPositive)).setText(positiveText);
                // With text but no listener the button shows the text but taps do nothing; with no
                // text the layout defaults stay and no click is wired.
                if (positiveListener != null) {
                    layout.findViewById(R.id.tvPositive).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }
            // set the cancel button
            layout.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // No dismiss after a custom negative listener: closing is left to that
                    // listener.
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tvMessage)).setText(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.llContent))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.llContent)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
