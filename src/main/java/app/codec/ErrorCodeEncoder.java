/*
 * Encodes an ErrorCodeEvent by adding its errorCode to the ObjectEncoderContext under one
 * descriptor named errorCode with protobuf tag 1. That descriptor is built once in the static
 * initializer and shared by every call through INSTANCE.
 */
package app.codec;

import java.io.IOException;

import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import proto.ProtobufTag;

public final class ErrorCodeEncoder implements DataEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.FieldDescriptorBuilder builder = new FieldDescriptor.FieldDescriptorBuilder("errorCode");
        ProtobufTag protobufTag = new ProtobufTag(1);
        protobufTag.tag = 1;
        errorCodeDescriptor = androidx.datastore.preferences.protobuf.s0_2.m(protobufTag, builder);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Both casts throw ClassCastException if the arguments are of other types.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        ErrorCode errorCode = event.errorCode;
        objectEncoderContext.add(errorCodeDescriptor, errorCode);
    }
}
