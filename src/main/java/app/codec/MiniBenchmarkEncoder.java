/*
 * Sets up the field layout for encoding a PipelineConfig. The static initializer builds
 * descriptors for name, stages and runMiniBenchmark, in that order, with protobuf tags 1, 2 and 3.
 * Each tag number is written onto its ProtobufTag before that tag and its builder go on to the
 * next step.
 */
package app.codec;

import java.io.IOException;

import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import proto.ProtobufTag;

public final class MiniBenchmarkEncoder implements DataEncoder {
    public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

    static {
        // Field descriptors, numbered by protobuf tag.
        FieldDescriptor.FieldDescriptorBuilder nameBuilder = new FieldDescriptor.FieldDescriptorBuilder("name");
        ProtobufTag nameTag = new ProtobufTag(1);
        // Tag numbers fix each field's wire form, so changing one breaks compatibility with data
        // already encoded.
        nameTag.tag = 1;
        FieldDescriptor.FieldDescriptorBuilder stagesBuilder = android.support.v4.media.session.a_2.g(nameTag, nameBuilder, "stages");
        ProtobufTag stagesTag = new ProtobufTag(1);
        stagesTag.tag = 2;
        FieldDescriptor.FieldDescriptorBuilder runMiniBenchmarkBuilder = android.support.v4.media.session.a_2.g(stagesTag, stagesBuilder, "runMiniBenchmark");
        ProtobufTag runMiniBenchmarkTag = new ProtobufTag(1);
        runMiniBenchmarkTag.tag = 3;
        androidx.fragment.app.y0_2.h(runMiniBenchmarkTag, runMiniBenchmarkBuilder);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a PipelineConfig and the output an ObjectEncoderContext, or these
        // casts throw ClassCastException.
        PipelineConfig pipelineConfig = (PipelineConfig) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
