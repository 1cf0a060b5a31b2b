/*
 * Protobuf-lite read interface; adds no members to MessageLiteOrBuilder.
 */
package app.receipt.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReceiptOrBuilder extends MessageLiteOrBuilder {
}
