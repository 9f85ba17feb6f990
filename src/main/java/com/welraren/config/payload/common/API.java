package com.welraren.config.payload.common;

import java.util.List;

import lombok.Builder;

public class API<D> {
    /**
     * Builds a success-flag envelope around {@code data} and the given list of messages.
     *
     * @param ok       whether the operation succeeded
     * @param messages the messages
     * @param data     the data
     * @return built response wrapper.
     */
    public static Object response(boolean ok, List<String> messages, Object data) {
        // Without a type argument the builder infers D as Object, so the envelope's data is typed
        // Object.
        return API.builder()
                .success(ok)
                .messages(messages)
                .data(data)
                .build();
    }

    public boolean success;
    public List<String> messages;
    public D data;

    @Builder
    API(final boolean success, final List<String> messages, final D data) {
        this.success = success;
        // The list is kept by reference, so later changes by the caller show in the envelope.
        this.messages = messages;
        this.data = data;
    }
}
