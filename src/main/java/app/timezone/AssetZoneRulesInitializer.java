/*
 * Loads time-zone rules from an app asset and registers them with ThreeTenBP. ThreeTenBP calls
 * initializeProviders once an instance has been installed with
 * ZoneRulesInitializer.setInitializer.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetZoneRulesInitializer extends ZoneRulesInitializer {
    public final String assetPath;
    public final Context context;

    public AssetZoneRulesInitializer(Context context) {
        this.context = context;
        this.assetPath = "";
    }

    @Override
    public final void initializeProviders() {
        String str = assetPath;
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;
        try {
            // A missing or unreadable asset surfaces as an IllegalStateException that includes the
            // path.
            inputStream = context.getAssets().open(str);
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException(str + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // a failed close does not affect the loaded rules
                }
            }
        }
        // Reached only after a successful load, because the catch always throws; registration
        // happens after the stream is closed.
        ZoneRulesProvider.registerProvider(provider);
    }
}
