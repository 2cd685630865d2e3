/*
 * Sets up the field layout for encoding InferenceEvent values. The static initializer builds
 * descriptors in field order with protobuf tags 1 to 5: inferenceCommonLogEvent 1, options 2,
 * modelInitializationMs 3, confidenceThreshold 4 and imageInfo 5. Each tag number is written onto
 * its ProtobufTag before that tag and the current builder go on to the step that takes the next
 * field name. A single INSTANCE serves all callers.
 */
package app.codec;

import java.io.IOException;

import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import proto.ProtobufTag;

public final class InferenceEventEncoder implements DataEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        // Field descriptors, numbered by protobuf tag.
        FieldDescriptor.FieldDescriptorBuilder commonLogEventBuilder = new FieldDescriptor.FieldDescriptorBuilder("inferenceCommonLogEvent");
        ProtobufTag commonLogEventTag = new ProtobufTag(1);
        // Tag numbers fix each field's wire form, so changing or reusing one breaks compatibility
        // with data already encoded.
        commonLogEventTag.tag = 1;
        FieldDescriptor.FieldDescriptorBuilder optionsBuilder = android.support.v4.media.session.a_2.g(commonLogEventTag, commonLogEventBuilder, "options");
        ProtobufTag optionsTag = new ProtobufTag(1);
        optionsTag.tag = 2;
        FieldDescriptor.FieldDescriptorBuilder modelInitializationBuilder = android.support.v4.media.session.a_2.g(optionsTag, optionsBuilder, "modelInitializationMs");
        ProtobufTag modelInitializationTag = new ProtobufTag(1);
        modelInitializationTag.tag = 3;
        FieldDescriptor.FieldDescriptorBuilder confidenceThresholdBuilder = android.support.v4.media.session.a_2.g(modelInitializationTag, modelInitializationBuilder, "confidenceThreshold");
        ProtobufTag confidenceThresholdTag = new ProtobufTag(1);
        confidenceThresholdTag.tag = 4;
        FieldDescriptor.FieldDescriptorBuilder imageInfoBuilder = android.support.v4.media.session.a_2.g(confidenceThresholdTag, confidenceThresholdBuilder, "imageInfo");
        ProtobufTag imageInfoTag = new ProtobufTag(1);
        imageInfoTag.tag = 5;
        // imageInfo, with tag 5, is the last field in the chain.
        androidx.fragment.app.y0_2.h(imageInfoTag, imageInfoBuilder);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The value must be an InferenceEvent and the output an ObjectEncoderContext, or these
        // casts throw ClassCastException.
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
