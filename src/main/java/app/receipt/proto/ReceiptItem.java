/*
 * Protocol-buffer lite message with one string field, label, as field number 1. Receipt reads each
 * of its field 13 entries with parser() and writes each item as a nested message. Parsing runs
 * through dynamicMethod's MERGE_FROM_STREAM, and getSerializedSize must count exactly the bytes
 * that writeTo emits. An empty label counts as unset throughout: it is not written, and in a merge
 * it cannot overwrite a set label.
 */
package app.receipt.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReceiptItem extends GeneratedMessageLite<ReceiptItem, ReceiptItem.Builder> implements ReceiptItemOrBuilder {
    /**
     * Built on the first GET_PARSER call; volatile for the double-checked lock there.
     */
    private static volatile Parser<ReceiptItem> PARSER;
    private static final ReceiptItem DEFAULT_INSTANCE = new ReceiptItem();
    private String label_ = "";

    /**
     * Fetches the parser through GET_PARSER, so every caller shares the single stored instance
     * once it exists.
     */
    public static Parser<ReceiptItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty label writes nothing, so an item with no label serializes to zero bytes.
        if (!label_.isEmpty()) {
            output.writeString(1, label_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For the label "abc": 1 tag byte + 1 length byte + 3 text bytes = 5.
        size = label_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, label_);
        memoizedSerializedSize = size;
        return size;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ReceiptItem() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ReceiptItem other = (ReceiptItem) arg1;
                // Non-empty means set, so a merge keeps this label unless other's label is
                // non-empty.
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            try {
                                // Wire tag = field number × 8 + wire type, so 10 is field 1 with
                                // length-delimited type 2. A tag of 0 ends the loop, and so does a
                                // false result from input.skipField for any other tag.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        // Invalid UTF-8 throws InvalidProtocolBufferException,
                                        // which is wrapped below together with the partial
                                        // message.
                                        this.label_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in RuntimeException because dynamicMethod declares no
                            // checked exceptions; setUnfinishedMessage attaches whatever was read
                            // so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case MAKE_IMMUTABLE:
                // Nothing needs freezing, because the only field is a String.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ReceiptItem();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation, so that only one parser is stored even when threads
                // race.
                if (PARSER == null) {
                    synchronized (ReceiptItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReceiptItem, Builder> implements ReceiptItemOrBuilder {
        private Builder() {
            super(ReceiptItem.DEFAULT_INSTANCE);
        }
    }
}
