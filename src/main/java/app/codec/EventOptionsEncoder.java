/*
 * Sets up the field layout for encoding EventOptions. The static initializer builds descriptors
 * for options, eventType and errorCode, in that order, with protobuf tags 1, 2 and 3. Each tag
 * number is set on its ProtobufTag before that tag and its builder go to the next step.
 */
package app.codec;

import java.io.IOException;

import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import proto.ProtobufTag;

public final class EventOptionsEncoder implements DataEncoder {
    public static final EventOptionsEncoder INSTANCE = new EventOptionsEncoder();

    static {
        // Field descriptors, numbered by protobuf tag.
        FieldDescriptor.FieldDescriptorBuilder optionsBuilder = new FieldDescriptor.FieldDescriptorBuilder("options");
        ProtobufTag optionsTag = new ProtobufTag(1);
        // Tag numbers fix the wire form of each field, so changing one breaks compatibility with
        // data already encoded.
        optionsTag.tag = 1;
        FieldDescriptor.FieldDescriptorBuilder eventTypeBuilder = android.support.v4.media.session.a_2.g(optionsTag, optionsBuilder, "eventType");
        ProtobufTag eventTypeTag = new ProtobufTag(1);
        eventTypeTag.tag = 2;
        FieldDescriptor.FieldDescriptorBuilder errorCodeBuilder = android.support.v4.media.session.a_2.g(eventTypeTag, eventTypeBuilder, "errorCode");
        ProtobufTag errorCodeTag = new ProtobufTag(1);
        errorCodeTag.tag = 3;
        androidx.fragment.app.y0_2.h(errorCodeTag, errorCodeBuilder);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The value must be an EventOptions and the output an ObjectEncoderContext, or these casts
        // throw ClassCastException.
        EventOptions eventOptions = (EventOptions) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
