/*
 * Stand-in for LitePal's FluentQuery (not served here): the condition of LitePal.where(...), run on a model class.
 * Java as in the library, so findFirst's result reaches Kotlin callers as a platform type (null when no row matches).
 */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePal.select(modelClass, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
