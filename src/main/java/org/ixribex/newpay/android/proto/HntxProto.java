package org.ixribex.newpay.android.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class HntxProto {
    static final Descriptor messageDescriptor;
    static final FieldAccessorTable fieldAccessorTable;
    private static FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[]{"\n\nhntx.proto\u0012\u0004hntx\"<\n\u0004Data\u0012\u0017\n\u0006DAppId\u0018\u0001 \u0001(\tR\u0007dapp_id\u0012\u001b\n\bserialNo\u0018\u0002 \u0001(\tR\tserial_noB6\n&org.newtonproject.newpay.android.protoB\u0004HNTxP\u0001Z\u0004hntxb\u0006proto3"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                HntxProto.descriptor = root;
                return null;
            }
        };
        FileDescriptor[] dependencies = new FileDescriptor[0];
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
        messageDescriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new FieldAccessorTable(messageDescriptor, new String[]{"DAppId", "SerialNo"});
    }

    private HntxProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
