/*
 * Immutable holder for one event: category and subcategory wrappers, an event name, message and
 * extra JSON, and a tag, all set once in the constructor.
 */
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

/**
 * 一条商业化日志事件
 */
public class LogEvent {

    public static final class Category {
        /**
         * Category exposes its value as a public field while SubCategory uses a getter; toString
         * reads both.
         */
        public final String value;

        public Category(String value) {
            this.value = value;
        }
    }

    public static final class SubCategory {
        private final String value;

        public SubCategory(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final Category category;
    private final SubCategory subCategory;
    private final String eventName;
    private final JSONObject message;
    private final JSONObject extra;
    private final String tag;

    /**
     * No argument is checked, so any field may be null.
     */
    public LogEvent(Category category, SubCategory subCategory, String eventName,
                    JSONObject message, JSONObject extra, String tag) {
        this.category = category;
        this.subCategory = subCategory;
        this.eventName = eventName;
        this.message = message;
        this.extra = extra;
        this.tag = tag;
    }

    public Category getCategory() {
        return category;
    }

    public SubCategory getSubCategory() {
        return subCategory;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getMessage() {
        return message;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        // A null category or subcategory prints as empty text, a null name or JSON object prints
        // as "null", and the tag is left out.
        return "LogEvent{"
                + "category=" + (category == null ? "" : category.value)
                + ", subCategory=" + (subCategory == null ? "" : subCategory.getValue())
                + ", eventName=" + eventName
                + ", message=" + message
                + ", extra=" + extra
                + '}';
    }
}
