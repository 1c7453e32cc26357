/*
 * Abstract ContentProvider base that keeps one per-thread transaction-active flag.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.ContentProvider;

public abstract class SQLiteContentProvider extends ContentProvider {

    private final ThreadLocal<Boolean> transactionActive = new ThreadLocal<>();

}
