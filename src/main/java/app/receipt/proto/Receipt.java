/*
 * Protocol-buffer lite message for a receipt record: tenant and landlord names, an address, three
 * 64-bit integer values, several text fields, an item count and a repeated list of ReceiptItem
 * messages. The protobuf runtime reaches this type through dynamicMethod to create, fill, freeze
 * and parse instances. writeTo turns an instance back into bytes, and getSerializedSize must count
 * exactly those bytes. Field numbers live in three places that must change together: the tag
 * constants in MERGE_FROM_STREAM, the array positions in writeTo and the same arrays in
 * getSerializedSize.
 */
package app.receipt.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Receipt extends GeneratedMessageLite<Receipt, Receipt.Builder> implements ReceiptOrBuilder {
    /**
     * Created on the first GET_PARSER call. It is volatile so that a thread seeing it non-null
     * also sees a fully built parser.
     */
    private static volatile Parser<Receipt> PARSER;
    /**
     * Shared prototype with every field unset, frozen by the static block. dynamicMethod returns
     * it for several operations.
     */
    private static final Receipt DEFAULT_INSTANCE = new Receipt();
    /**
     * Changed only by a merge, which ORs in the other message's bits.
     */
    private int bitField0_;
    private long paidAt_;
    private long amountCents_ = 0;
    private long periodMonth_ = 0;
    /**
     * An empty string means unset here: the writer, the size count and merges all treat "" and an
     * absent field alike, so an empty value never reaches the wire.
     */
    private String tenantName_ = "";
    private String landlordName_ = "";
    private String address_ = "";
    private String currency_ = "";
    private String paymentMethod_ = "";
    private String note_ = "";
    private String receiptNumber_ = "";
    private String signature_ = "";
    private int totalItems_;
    /**
     * Starts as the library's shared empty list, which cannot be modified. The parser swaps in a
     * mutable copy before its first add.
     */
    private Internal.ProtobufList<ReceiptItem> items_ = emptyProtobufList();

    /**
     * Passes DEFAULT_INSTANCE to the runtime as the type prototype, and malformed bytes are
     * reported as InvalidProtocolBufferException. An empty array yields a message with every field
     * at its default.
     */
    public static Receipt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers as the parser reads them; unset scalars are not written.
        String[] strings = {tenantName_, landlordName_, null, address_, null, null, currency_,
                paymentMethod_, note_, receiptNumber_, signature_};
        // longs shares its indexes with strings, and a null string slot falls through to the long
        // at the same index. Index 2 writes paidAt_ as field 3, index 4 writes amountCents_ as
        // field 5 and index 5 writes periodMonth_ as field 6. Indexes 6 to 10 lie past longs and
        // can only write strings.
        long[] longs = {0, 0, paidAt_, 0, amountCents_, periodMonth_};
        for (int i = 0; i < strings.length; i++) {
            // An empty string also drops to the long branch, but each string slot below index 6
            // pairs with a zero, so nothing is written; for example, an empty tenantName_ at index
            // 0 meets longs[0] = 0.
            if (strings[i] != null && !strings[i].isEmpty()) {
                // i + 1 is the field number. Index 9 writes receiptNumber_ as field 10, which the
                // parser reads back as tag 82 (10 × 8 + 2).
                output.writeString(i + 1, strings[i]);
            } else if (i < longs.length && longs[i] != 0) {
                output.writeInt64(i + 1, longs[i]);
            }
        }
        if (totalItems_ != 0) {
            output.writeInt32(12, totalItems_);
        }
        // Each item becomes its own length-delimited field 13, in list order, and the parser
        // appends them back in that same order.
        for (ReceiptItem item : items_) {
            output.writeMessage(13, item);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first computation the cached value is
        // returned on every later call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        String[] strings = {tenantName_, landlordName_, null, address_, null, null, currency_,
                paymentMethod_, note_, receiptNumber_, signature_};
        long[] longs = {0, 0, paidAt_, 0, amountCents_, periodMonth_};
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] != null && !strings[i].isEmpty()) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: a
                // three-letter ASCII currency in field 7 adds 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream.computeStringSize(i + 1, strings[i]);
            } else if (i < longs.length && longs[i] != 0) {
                size += CodedOutputStream.computeInt64Size(i + 1, longs[i]);
            }
        }
        if (totalItems_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, totalItems_);
        }
        for (ReceiptItem item : items_) {
            size += CodedOutputStream.computeMessageSize(13, item);
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Freezes the shared default so that its items list cannot be modified through it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Receipt() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases that break fall through to returning DEFAULT_INSTANCE, as do GET_DEFAULT_INSTANCE
        // and a finished stream merge.
        switch (method) {
            // Returns non-null without inspecting any field, so every instance counts as
            // initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Receipt other = (Receipt) arg1;
                // Each field passes a has-flag: non-empty for strings, non-zero for numbers. In a
                // merge, an unset value in other therefore leaves this field alone, while a set
                // value replaces it.
                this.tenantName_ = visitor.visitString(!this.tenantName_.isEmpty(), this.tenantName_, !other.tenantName_.isEmpty(), other.tenantName_);
                this.landlordName_ = visitor.visitString(!this.landlordName_.isEmpty(), this.landlordName_, !other.landlordName_.isEmpty(), other.landlordName_);
                this.paidAt_ = visitor.visitLong(this.paidAt_ != 0, this.paidAt_, other.paidAt_ != 0, other.paidAt_);
                this.address_ = visitor.visitString(!this.address_.isEmpty(), this.address_, !other.address_.isEmpty(), other.address_);
                this.amountCents_ = visitor.visitLong(this.amountCents_ != 0, this.amountCents_, other.amountCents_ != 0, other.amountCents_);
                this.periodMonth_ = visitor.visitLong(this.periodMonth_ != 0, this.periodMonth_, other.periodMonth_ != 0, other.periodMonth_);
                this.currency_ = visitor.visitString(!this.currency_.isEmpty(), this.currency_, !other.currency_.isEmpty(), other.currency_);
                this.paymentMethod_ = visitor.visitString(!this.paymentMethod_.isEmpty(), this.paymentMethod_, !other.paymentMethod_.isEmpty(), other.paymentMethod_);
                this.note_ = visitor.visitString(!this.note_.isEmpty(), this.note_, !other.note_.isEmpty(), other.note_);
                this.receiptNumber_ = visitor.visitString(!this.receiptNumber_.isEmpty(), this.receiptNumber_, !other.receiptNumber_.isEmpty(), other.receiptNumber_);
                this.signature_ = visitor.visitString(!this.signature_.isEmpty(), this.signature_, !other.signature_.isEmpty(), other.signature_);
                this.totalItems_ = visitor.visitInt(this.totalItems_ != 0, this.totalItems_, other.totalItems_ != 0, other.totalItems_);
                this.items_ = visitor.visitList(this.items_, other.items_);
                // Only a real merge combines the bit fields; other visitors leave them unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                // Fills this instance in place. A scalar or string field seen twice keeps its last
                // value, while field 13 accumulates.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at the end of input, and case 0 turns that into
                            // done.
                            int tag = input.readTag();
                            // Inside this switch, continue reads the next tag, while break only
                            // leaves the switch and reaches done = true. So tag 0, or an unknown
                            // tag that input.skipField rejects, ends the message.
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                    // by throwing InvalidProtocolBufferException, which is caught
                                    // below.
                                    this.tenantName_ = input.readStringRequireUtf8();
                                    continue;
                                case 18:
                                    this.landlordName_ = input.readStringRequireUtf8();
                                    continue;
                                // Tag 24 is field 3 with varint wire type 0 (3 × 8 + 0). Tags 40
                                // and 48 follow the same rule for fields 5 and 6.
                                case 24:
                                    this.paidAt_ = input.readInt64();
                                    continue;
                                case 34:
                                    this.address_ = input.readStringRequireUtf8();
                                    continue;
                                case 40:
                                    this.amountCents_ = input.readInt64();
                                    continue;
                                case 48:
                                    this.periodMonth_ = input.readInt64();
                                    continue;
                                case 58:
                                    this.currency_ = input.readStringRequireUtf8();
                                    continue;
                                case 66:
                                    this.paymentMethod_ = input.readStringRequireUtf8();
                                    continue;
                                case 74:
                                    this.note_ = input.readStringRequireUtf8();
                                    continue;
                                case 82:
                                    this.receiptNumber_ = input.readStringRequireUtf8();
                                    continue;
                                case 90:
                                    this.signature_ = input.readStringRequireUtf8();
                                    continue;
                                case 96:
                                    this.totalItems_ = input.readInt32();
                                    continue;
                                case 106:
                                    // items_ may still be the immutable empty list it started
                                    // with, so it is copied before the first add.
                                    if (!this.items_.isModifiable()) {
                                        this.items_ = mutableCopy(this.items_);
                                    }
                                    this.items_.add(input.readMessage(ReceiptItem.parser(), registry));
                                    continue;
                                default:
                                    // Unknown fields are skipped and discarded rather than stored
                                    // on the message.
                                    if (!input.skipField(tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // setUnfinishedMessage attaches the partly filled message. Wrapping in
                            // RuntimeException lets the error leave dynamicMethod, which declares
                            // no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, because strings and longs are already immutable
                // values.
                this.items_.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Receipt();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids taking the lock after first
                // use, and the locked re-check keeps two racing threads from each storing a
                // parser.
                if (PARSER == null) {
                    synchronized (Receipt.class) {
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

    /**
     * Starts from DEFAULT_INSTANCE. Because the constructor is private, NEW_BUILDER is the way to
     * obtain one.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Receipt, Builder> implements ReceiptOrBuilder {
        private Builder() {
            super(Receipt.DEFAULT_INSTANCE);
        }
    }
}
