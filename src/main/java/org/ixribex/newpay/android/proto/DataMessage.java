/*
 * Holds an immutable protocol buffer message with two proto3 string fields, field 1 (DAppId) and
 * field 2 (serialNo), together with its mutable Builder. Every static parseFrom and
 * parseDelimitedFrom overload goes through the shared parser, which runs the private stream
 * constructor to decode the bytes. writeTo and getSerializedSize encode the message back and skip
 * empty strings. Each string field holds either a String or a UTF-8 ByteString and is converted
 * lazily the first time it is read in the other form. Reflection uses the descriptor and accessor
 * table held in HntxProto.
 */
package org.ixribex.newpay.android.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataMessage extends
        GeneratedMessageV3 implements
        DataOrBuilder {
    public static final int DAPPID_FIELD_NUMBER = 1;
    public static final int SERIALNO_FIELD_NUMBER = 2;
    /**
     * Shared empty instance with both fields "". newBuilder, toBuilder and Builder.mergeFrom
     * compare against it by identity.
     */
    private static final DataMessage defaultInstance;
    /**
     * Single parser used by every static parse method, by getParserForType and by
     * Builder.mergeFrom. It only runs the stream constructor, so fields missing from the input
     * keep their empty defaults.
     */
    private static final Parser<DataMessage> parser = new AbstractParser<DataMessage>() {
        public DataMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DataMessage(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;

    static {
        defaultInstance = new DataMessage();
    }

    /**
     * Cached isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString, and the getters swap the stored form on demand.
     * volatile makes the swapped reference visible to other threads.
     */
    private volatile Object dAppId;
    private volatile Object serialNo;

    /**
     * Used by Builder.buildPartial, which copies the field values in afterwards. Until then this
     * constructor leaves both fields null.
     */
    private DataMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets both fields to the proto3 default of "". The stream constructor starts from here, so
     * any field absent from the input stays empty.
     */
    private DataMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.dAppId = "";
        this.serialNo = "";
    }

    /**
     * Reads tags until end of input, storing known fields and keeping all others as unknown
     * fields. If a field appears twice, the later occurrence overwrites the earlier one.
     */
    private DataMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            // A null registry is rejected up front rather than failing later inside unknown-field
            // parsing.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 =
                    // 10. Likewise tag 18 is (2 << 3) | 2 for field 2. The string must be valid
                    // UTF-8 or parsing fails.
                    case 10:
                        this.dAppId = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.serialNo = input.readStringRequireUtf8();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields. A false return, such as for
                        // an end-group tag, stops parsing.
                        if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers such as
            // Builder.mergeFrom can still recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message ends up with a non-null
            // unknownFields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static DataMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return HntxProto.messageDescriptor;
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream.
     */
    public static DataMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (DataMessage) parseDelimitedWithIOException(parser, input);
    }

    public static DataMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (DataMessage) parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static DataMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data);
    }

    public static DataMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data, extensionRegistry);
    }

    public static DataMessage parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data);
    }

    public static DataMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data, extensionRegistry);
    }

    public static DataMessage parseFrom(InputStream input) throws IOException {
        return (DataMessage) parseWithIOException(parser, input);
    }

    public static DataMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (DataMessage) parseWithIOException(parser, input, extensionRegistry);
    }

    public static DataMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data);
    }

    public static DataMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DataMessage) parser.parseFrom(data, extensionRegistry);
    }

    public static DataMessage parseFrom(CodedInputStream input) throws IOException {
        return (DataMessage) parseWithIOException(parser, input);
    }

    public static DataMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (DataMessage) parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * Copies the prototype's non-empty fields and its unknown fields into a fresh Builder.
     */
    public static Builder newBuilder(DataMessage prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public static Parser<DataMessage> parser() {
        return parser;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and Builder on first use. The table itself
        // is built in HntxProto from the names DAppId and SerialNo.
        return HntxProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DataMessage.class, Builder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Parser<DataMessage> getParserForType() {
        return parser;
    }

    public DataMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a Builder tied to a parent builder, so its changes are reported to that parent
        // through onChanged.
        return new Builder(parent);
    }

    /**
     * If the field still holds the raw bytes from parsing, they are decoded once and the String
     * replaces them for later calls.
     */
    public String getSerialNo() {
        Object ref = this.serialNo;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.serialNo = s;
        return s;
    }

    /**
     * Encodes a stored String to UTF-8 and caches the bytes. getSerializedSize and writeTo both
     * call this, so after serialising the field holds the ByteString form.
     */
    public ByteString getSerialNoBytes() {
        Object ref = this.serialNo;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.serialNo = b;
        return b;
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed. An empty string adds nothing. A
     * set string costs a tag byte, a length varint and its bytes, so dAppId "ab" adds 1 + 1 + 2 =
     * 4. Unknown fields are added last.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = getDAppIdBytes().isEmpty() ? 0 : 0 + computeStringSize(1, this.dAppId);
        if (!getSerialNoBytes().isEmpty()) {
            size2 += computeStringSize(2, this.serialNo);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    public String getDAppId() {
        Object ref = this.dAppId;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.dAppId = s;
        return s;
    }

    public ByteString getDAppIdBytes() {
        Object ref = this.dAppId;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.dAppId = b;
        return b;
    }

    /**
     * There are no required fields to check, so an unset cache is filled with 1 and true is
     * returned.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes the fields in field-number order and skips empty strings, matching getSerializedSize.
     * Unknown fields are written last, so they survive a parse-and-rewrite round trip.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getDAppIdBytes().isEmpty()) {
            writeString(output, 1, this.dAppId);
        }
        if (!getSerialNoBytes().isEmpty()) {
            writeString(output, 2, this.serialNo);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Compares the decoded String values, so a field stored as bytes equals the same text stored
     * as a String. Unknown fields must match too, and an object of any other type is passed to the
     * superclass.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DataMessage)) {
            return super.equals(obj);
        }
        DataMessage other = (DataMessage) obj;
        boolean result;
        if (getDAppId().equals(other.getDAppId()) && getSerialNo().equals(other.getSerialNo()) && this.unknownFields.equals(other.unknownFields)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Cached in memoizedHashCode, where 0 counts as not computed, so a hash that comes out as 0 is
     * recomputed on every call. The hash mixes the descriptor, each field number and value, and
     * the unknown fields, using the multipliers 37, 53 and 29.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getDAppId().hashCode()) * 37 + 2) * 53) + getSerialNo().hashCode()) * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Mutable counterpart of the message. Setters store values, mergeFrom combines other messages
     * or streams, and build or buildPartial produce a DataMessage. Its fields use the same
     * String-or-ByteString scheme as the message.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements DataOrBuilder {
        private Object dAppId;
        private Object serialNo;

        private Builder() {
            this.dAppId = "";
            this.serialNo = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.dAppId = "";
            this.serialNo = "";
            maybeForceBuilderInitialization();
        }

        /**
         * The branch is empty because this message has no sub-message fields that would need field
         * builders.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public static final Descriptor getDescriptor() {
            return HntxProto.messageDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HntxProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DataMessage.class, Builder.class);
        }

        public DataMessage getDefaultInstanceForType() {
            return DataMessage.getDefaultInstance();
        }

        public Descriptor getDescriptorForType() {
            return HntxProto.messageDescriptor;
        }

        /**
         * Throws only when the built message reports that it is not initialized. buildPartial does
         * the actual copying.
         */
        public DataMessage build() {
            DataMessage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Uses the typed merge when other is a DataMessage. Any other Message type goes through
         * the reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof DataMessage) {
                return mergeFrom((DataMessage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder clearOneof(OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Resets both fields to "" after the superclass has cleared the unknown fields.
         */
        public Builder clear() {
            super.clear();
            this.dAppId = "";
            this.serialNo = "";
            return this;
        }

        /**
         * Follows the proto3 merge rule: only non-empty fields of other overwrite this builder, so
         * merging a message whose dAppId is "" keeps the builder's current dAppId. The stored
         * reference is taken as is, whether String or ByteString.
         */
        public Builder mergeFrom(DataMessage other) {
            if (other == DataMessage.getDefaultInstance()) {
                return this;
            }
            if (!other.getDAppId().isEmpty()) {
                this.dAppId = other.dAppId;
                onChanged();
            }
            if (!other.getSerialNo().isEmpty()) {
                this.serialNo = other.serialNo;
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * On a parse error, the partial message read so far is still merged in the finally block
         * before the exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            DataMessage parsedMessage = null;
            try {
                parsedMessage = (DataMessage) DataMessage.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DataMessage) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException if one was wrapped, and
                // otherwise this exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder clearField(FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Delegates to the proto3 variant of the superclass setter.
            return (Builder) super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Copies the current field references into a new message without validating them. onBuilt
         * marks this builder clean, so its next change notifies any parent again.
         */
        public DataMessage buildPartial() {
            DataMessage result = new DataMessage(this);
            result.dAppId = this.dAppId;
            result.serialNo = this.serialNo;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder setField(FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        /**
         * Rejects null. To unset the field, use clearSerialNo or an empty string.
         */
        public Builder setSerialNo(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.serialNo = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default, which is the empty string taken from the default instance.
         */
        public Builder clearSerialNo() {
            this.serialNo = DataMessage.getDefaultInstance().getSerialNo();
            onChanged();
            return this;
        }

        /**
         * Rejects null and any bytes that are not valid UTF-8 (checkByteStringIsUtf8 throws
         * IllegalArgumentException), so getSerialNo can later decode them.
         */
        public Builder setSerialNoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.serialNo = value;
            onChanged();
            return this;
        }

        public String getDAppId() {
            Object ref = this.dAppId;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.dAppId = s;
            return s;
        }

        /**
         * Same null rule as setSerialNo. onChanged notifies any parent builder.
         */
        public Builder setDAppId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.dAppId = value;
            onChanged();
            return this;
        }

        public Builder clearDAppId() {
            this.dAppId = DataMessage.getDefaultInstance().getDAppId();
            onChanged();
            return this;
        }

        /**
         * Applies the same null and UTF-8 checks as setSerialNoBytes before storing the bytes.
         */
        public Builder setDAppIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.dAppId = value;
            onChanged();
            return this;
        }

        public String getSerialNo() {
            Object ref = this.serialNo;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.serialNo = s;
            return s;
        }

        /**
         * Caches the encoded bytes in place of the String, as the message's own getter does.
         */
        public ByteString getSerialNoBytes() {
            Object ref = this.serialNo;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.serialNo = b;
            return b;
        }

        public ByteString getDAppIdBytes() {
            Object ref = this.dAppId;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.dAppId = b;
            return b;
        }
    }
}
