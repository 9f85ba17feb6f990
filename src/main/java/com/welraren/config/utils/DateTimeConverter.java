package com.welraren.config.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Converts dates to and from text with one pattern both ways. null in gives null out.
 */
public final class DateTimeConverter {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeConverter() {
    }

    public static Date toDate(String value) {
        if (value == null) return null;
        try {
            return new SimpleDateFormat(PATTERN).parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException(String.format("Date attendue au format %s : %s", PATTERN, value), e);
        }
    }

    public static String toString(Date value) {
        return value == null ? null : new SimpleDateFormat(PATTERN).format(value);
    }
}
