/*
 * Protobuf lite message-or-builder view type that adds no methods of its own.
 */
package app.dispatch;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageViewOne extends MessageLiteOrBuilder {
}
