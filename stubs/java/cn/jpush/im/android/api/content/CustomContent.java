// JMessage stand-in: a message content of the app's own key-value pairs; nothing here makes one, so it holds none.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {

    public Boolean getBooleanValue(String key) {
        return null;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
