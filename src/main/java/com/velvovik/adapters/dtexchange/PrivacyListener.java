/*
 * Empty marker interface implemented by DTExchangePrivacyListener.
 */
package com.velvovik.adapters.dtexchange;

public interface PrivacyListener {}
