/*
 * Read access to both string fields, each as text or UTF-8 bytes, shared by message and builder.
 */
package org.ixribex.newpay.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface DataOrBuilder extends MessageOrBuilder {
    String getDAppId();

    ByteString getDAppIdBytes();

    String getSerialNo();

    ByteString getSerialNoBytes();
}
