package app.receipt.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f;
import com.google.protobuf.h;
import com.google.protobuf.l;
import com.google.protobuf.t;

import java.io.IOException;

/**
 * Protocol buffer message with one string field, label_, as field 1. Unset reads as "".
 */
public final class ReceiptItem extends l<ReceiptItem, ReceiptItem.Builder> implements ReceiptItemOrBuilder {
    private static volatile t<ReceiptItem> PARSER;
    /**
     * Must be assigned before the static block below runs, which holds because static initializers
     * run in textual order.
     */
    private static final ReceiptItem DEFAULT_INSTANCE = new ReceiptItem();
    private String label_ = "";

    public static t<ReceiptItem> parser() {
        return DEFAULT_INSTANCE.c();
    }

    static {
        DEFAULT_INSTANCE.f();
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case.
     */
    private ReceiptItem() {
    }

    @Override
    protected final Object a(l.i method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                l.j visitor = (l.j) arg0;
                ReceiptItem other = (ReceiptItem) arg1;
                // A label counts as set only when nonempty, so "" in other is treated as absent.
                this.label_ = visitor.a(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                l.h mergeVisitor = l.h.a;
                return this;
            case MERGE_FROM_STREAM:
                f input = (f) arg0;
                h registry = (h) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Parse failures leave this method only as unchecked RuntimeException,
                        // whether they began as InvalidProtocolBufferException or IOException.
                        try {
                            try {
                                // Wire tag = field number × 8 + wire type, so 10 is field 1 with
                                // length-delimited type 2. A tag of 0 ends the loop, and so does a
                                // false result from input.d for any other tag.
                                int tag = input.q();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        this.label_ = input.p();
                                        continue;
                                    }
                                    if (input.d(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.a(this));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                    }
                }
                break;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ReceiptItem();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // With PARSER volatile, a parser built by one thread is fully visible to others.
                // The second null check under the lock keeps it from being built twice.
                if (PARSER == null) {
                    synchronized (ReceiptItem.class) {
                        if (PARSER == null) {
                            PARSER = new l.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends l.a_2<ReceiptItem, Builder> implements ReceiptItemOrBuilder {
        private Builder() {
            super(ReceiptItem.DEFAULT_INSTANCE);
        }
    }
}
