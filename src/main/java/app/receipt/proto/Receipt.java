package app.receipt.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f;
import com.google.protobuf.h;
import com.google.protobuf.l;
import com.google.protobuf.m;
import com.google.protobuf.t;

import java.io.IOException;

/**
 * Message with twelve scalar fields and a repeated ReceiptItem list. Field numbers follow the wire
 * tags in the parser, not the declaration order. Unset scalars read as 0 or "".
 */
public final class Receipt extends l<Receipt, Receipt.Builder> implements ReceiptOrBuilder {
    private static volatile t<Receipt> PARSER;
    private static final Receipt DEFAULT_INSTANCE = new Receipt();
    private int bitField0_;
    private long paidAt_;
    private long amountCents_ = 0;
    private long periodMonth_ = 0;
    private String tenantName_ = "";
    private String landlordName_ = "";
    private String address_ = "";
    private String currency_ = "";
    private String paymentMethod_ = "";
    private String note_ = "";
    private String receiptNumber_ = "";
    private String signature_ = "";
    private int totalItems_;
    private m.a_2<ReceiptItem> items_ = l.e();

    public static Receipt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return l.a(DEFAULT_INSTANCE, data);
    }

    public String getTenantName() {
        return this.tenantName_;
    }

    public long getPaidAt() {
        return this.paidAt_;
    }

    public long getPeriodMonth() {
        return this.periodMonth_;
    }

    public String getAddress() {
        return this.address_;
    }

    public long getAmountCents() {
        return this.amountCents_;
    }

    public String getLandlordName() {
        return this.landlordName_;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order.
        DEFAULT_INSTANCE.f();
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case.
     */
    private Receipt() {
    }

    @Override
    protected final Object a(l.i method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                l.j visitor = (l.j) arg0;
                Receipt other = (Receipt) arg1;
                // A scalar counts as set only when nonzero or nonempty, so a 0 or "" in other
                // cannot be told apart from an absent value.
                this.tenantName_ = visitor.a(!this.tenantName_.isEmpty(), this.tenantName_, !other.tenantName_.isEmpty(), other.tenantName_);
                this.landlordName_ = visitor.a(!this.landlordName_.isEmpty(), this.landlordName_, !other.landlordName_.isEmpty(), other.landlordName_);
                this.paidAt_ = visitor.a(this.paidAt_ != 0, this.paidAt_, other.paidAt_ != 0, other.paidAt_);
                this.address_ = visitor.a(!this.address_.isEmpty(), this.address_, !other.address_.isEmpty(), other.address_);
                this.amountCents_ = visitor.a(this.amountCents_ != 0, this.amountCents_, other.amountCents_ != 0, other.amountCents_);
                this.periodMonth_ = visitor.a(this.periodMonth_ != 0, this.periodMonth_, other.periodMonth_ != 0, other.periodMonth_);
                this.currency_ = visitor.a(!this.currency_.isEmpty(), this.currency_, !other.currency_.isEmpty(), other.currency_);
                this.paymentMethod_ = visitor.a(!this.paymentMethod_.isEmpty(), this.paymentMethod_, !other.paymentMethod_.isEmpty(), other.paymentMethod_);
                this.note_ = visitor.a(!this.note_.isEmpty(), this.note_, !other.note_.isEmpty(), other.note_);
                this.receiptNumber_ = visitor.a(!this.receiptNumber_.isEmpty(), this.receiptNumber_, !other.receiptNumber_.isEmpty(), other.receiptNumber_);
                this.signature_ = visitor.a(!this.signature_.isEmpty(), this.signature_, !other.signature_.isEmpty(), other.signature_);
                this.totalItems_ = visitor.a(this.totalItems_ != 0, this.totalItems_, other.totalItems_ != 0, other.totalItems_);
                this.items_ = visitor.a(this.items_, other.items_);
                if (visitor == l.h.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                f input = (f) arg0;
                h registry = (h) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Wire tag = field number × 8 + wire type. For example, 106 = 13 × 8 +
                            // 2 is field 13, length-delimited, and 96 = 12 × 8 + 0 is field 12 as
                            // a varint. Tags 24, 40 and 48 are varint fields 3, 5 and 6; the other
                            // tags up to 90 are strings.
                            int tag = input.q();
                            // Inside this switch, continue reads the next tag, while break only
                            // leaves the switch and reaches done = true. So tag 0, or an unknown
                            // tag that input.d rejects, ends the message.
                            switch (tag) {
                                case 0:
                                    break;
                                // A scalar tag seen again overwrites the earlier value, so the
                                // last occurrence wins.
                                case 10:
                                    this.tenantName_ = input.p();
                                    continue;
                                case 18:
                                    this.landlordName_ = input.p();
                                    continue;
                                case 24:
                                    this.paidAt_ = input.h();
                                    continue;
                                case 34:
                                    this.address_ = input.p();
                                    continue;
                                case 40:
                                    this.amountCents_ = input.h();
                                    continue;
                                case 48:
                                    this.periodMonth_ = input.h();
                                    continue;
                                case 58:
                                    this.currency_ = input.p();
                                    continue;
                                case 66:
                                    this.paymentMethod_ = input.p();
                                    continue;
                                case 74:
                                    this.note_ = input.p();
                                    continue;
                                case 82:
                                    this.receiptNumber_ = input.p();
                                    continue;
                                case 90:
                                    this.signature_ = input.p();
                                    continue;
                                case 96:
                                    // Read on its own; nothing here compares it with the size of
                                    // items_.
                                    this.totalItems_ = input.d();
                                    continue;
                                // Each tag-106 record appends one ReceiptItem parsed with the same
                                // registry, so repeated entries accumulate in wire order.
                                case 106:
                                    if (!this.items_.t()) {
                                        this.items_ = l.a(this.items_);
                                    }
                                    this.items_.add(input.a(ReceiptItem.parser(), registry));
                                    continue;
                                default:
                                    if (!input.d(tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).a(this));
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case MAKE_IMMUTABLE:
                // items_ is the only collection field and the only one this case touches.
                this.items_.r();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Receipt();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // With PARSER volatile, a parser built by one thread is fully visible to others.
                // The second null check under the lock keeps it from being built twice.
                if (PARSER == null) {
                    synchronized (Receipt.class) {
                        if (PARSER == null) {
                            PARSER = new l.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both end here.
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from DEFAULT_INSTANCE and is made only in the NEW_BUILDER case, since its constructor
     * is private.
     */
    public static final class Builder extends l.a_2<Receipt, Builder> implements ReceiptOrBuilder {
        private Builder() {
            super(Receipt.DEFAULT_INSTANCE);
        }
    }
}
