/*
 * Encodes a Map.Entry as two fields on the ObjectEncoderContext, adding the key under
 * MapEntryFields.KEY and then the value under MapEntryFields.VALUE. One shared INSTANCE serves all
 * calls.
 */
package app.codec;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import encoders.DataEncoder;
import encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements DataEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        Charset charset = MapEntryFields.CHARSET;
        objectEncoderContext.add(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
    }
}
