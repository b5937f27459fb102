package com.velvovik.internal;

/** Names its log lines (MediationUnit). */
public interface TagProvider extends Loggable {
}
