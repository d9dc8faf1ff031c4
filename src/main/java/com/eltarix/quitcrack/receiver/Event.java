/*
 * Holds one conversation change as an immutable value. Callers fill a Builder with the type, the
 * conversation and an optional draft, then call build, which copies the three fields into a new
 * Event.
 */
package com.eltarix.quitcrack.receiver;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 会话的变化（建立、删除、草稿），经 EventBus 发给会话列表
 */
public class Event {
    private final EventType type;
    private final Conversation conversation;
    /**
     * Draft text; null unless setDraft was called on the builder.
     */
    private final String draft;

    private Event(Builder builder) {
        type = builder.type;
        conversation = builder.conversation;
        draft = builder.draft;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getDraft() {
        return draft;
    }

    /**
     * Each setter returns the builder itself, so calls can be chained. Any field left unset stays
     * null in the built Event. build can be called more than once, and each call gives a new Event
     * with the builder's current values.
     */
    public static class Builder {
        private EventType type;
        private Conversation conversation;
        private String draft;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setDraft(String draft) {
            this.draft = draft;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }
}
