// Stand-in for ChatKit's message row configuration (the JitPack library is not served here):
// which holder class and layout show text, image and custom-type messages, incoming and
// outgoing. Without a layout a plain built-in row is used.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MessageHolders {

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static final int TEXT = 1;
    private static final int IMAGE = 2;
    private static final int CUSTOM = 10;

    private static class Config {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;

        Config(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    private static class ContentType {
        final byte type;
        final Config incoming;
        final Config outcoming;
        final ContentChecker<?> checker;

        ContentType(byte type, Config incoming, Config outcoming, ContentChecker<?> checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    /**
     * All four defaults have layout 0, so text and image rows fall back to builtInRow's plain
     * bubble and time line instead of ChatKit's bundled message layouts and list styles.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Config incomingText = new Config((Class) IncomingTextMessageViewHolder.class, 0);
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Config outcomingText = new Config((Class) OutcomingTextMessageViewHolder.class, 0);
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Config incomingImage = new Config((Class) IncomingImageMessageViewHolder.class, 0);
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Config outcomingImage = new Config((Class) OutcomingImageMessageViewHolder.class, 0);
    private final List<ContentType> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        incomingImage = new Config(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        outcomingImage = new Config(holder, layout);
        return this;
    }

    public MessageHolders registerContentType(byte type,
                                              Class<? extends BaseMessageViewHolder<?>> incomingHolder, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder<?>> outcomingHolder, int outcomingLayout,
                                              ContentChecker<?> contentChecker) {
        contentTypes.add(new ContentType(type, new Config(incomingHolder, incomingLayout),
                new Config(outcomingHolder, outcomingLayout), contentChecker));
        return this;
    }

    /** Positive view types are outgoing rows, negative ones incoming. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    int getViewType(IMessage message, String senderId) {
        boolean outcoming = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        int kind = TEXT;
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentType contentType = contentTypes.get(i);
            if (((ContentChecker) contentType.checker).hasContentFor(message, contentType.type)) {
                kind = CUSTOM + i;
                break;
            }
        }
        if (kind == TEXT && message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null) {
            kind = IMAGE;
        }
        return outcoming ? kind : -kind;
    }

    BaseMessageViewHolder<?> createHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        boolean outcoming = viewType > 0;
        int kind = Math.abs(viewType);
        Config config;
        if (kind >= CUSTOM) {
            ContentType contentType = contentTypes.get(kind - CUSTOM);
            config = outcoming ? contentType.outcoming : contentType.incoming;
        } else if (kind == IMAGE) {
            config = outcoming ? outcomingImage : incomingImage;
        } else {
            config = outcoming ? outcomingText : incomingText;
        }
        View view = config.layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false)
                : builtInRow(parent.getContext(), kind == IMAGE, outcoming);
        try {
            // Only a public constructor taking a View is looked up, unlike ChatKit, which also
            // builds holders whose constructor takes a View and a payload object.
            BaseMessageViewHolder<?> holder = config.holder.getConstructor(View.class).newInstance(view);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + config.holder.getName(), e);
        }
    }

    private static View builtInRow(Context context, boolean image, boolean outcoming) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(outcoming ? Gravity.END : Gravity.START);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        View content;
        if (image) {
            content = new ImageView(context);
            content.setTag("image");
            row.addView(content, new LinearLayout.LayoutParams((int) (200 * density), (int) (150 * density)));
        } else {
            content = new TextView(context);
            content.setTag("messageText");
            row.addView(content);
        }
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(outcoming ? 0xFFD7ECFF : 0xFFEEEEEE);
        TextView time = new TextView(context);
        time.setTag("messageTime");
        time.setTextSize(11);
        row.addView(time);
        return row;
    }

    /** A message row; the adapter sets whether it is selected before binding. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        boolean isSelected;
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }

    /** Shows the message text and its time. */
    public static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;

        public BaseTextMessageViewHolder(View itemView) {
            super(itemView);
            text = find("messageText");
            time = find("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            itemView.setSelected(isSelected());
            if (text != null) text.setText(message.getText());
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Loads the message image through the adapter's ImageLoader and shows its time. */
    public static class BaseImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView image;
        protected TextView time;

        public BaseImageMessageViewHolder(View itemView) {
            super(itemView);
            image = find("image");
            time = find("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            itemView.setSelected(isSelected());
            if (image != null && getImageLoader() != null) getImageLoader().loadImage(image, message.getImageUrl(), null);
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseImageMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
