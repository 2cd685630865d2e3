/*
 * Plays two roles. As a task completion listener it takes a successful push-token result,
 * registers it with Braze, and logs it. It then tags the current Braze user with a brand-prefixed
 * full-version attribute and passes the token to Adjust, while failed tasks are ignored. As a
 * provider it builds the process-wide Registry singleton on first request and returns it.
 */
package app.push;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.braze.Braze;
import com.braze.BrazeUser;
import kotlin.NoWhenBranchMatchedException;

import app.session.FeatureService;
import config.Defaults;
import inject.Provider;
import logging.Logger;
import registry.Registry;
import tasks.CompletionListener;
import tasks.Task;

public final class PushTokenRegistrar implements CompletionListener, Provider {

    public final Context context;

    public PushTokenRegistrar(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        Context context = this.context;
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            Braze instance = Braze.Companion.getInstance(context);
            instance.setRegisteredPushToken(token);
            Logger.INSTANCE.log("Braze token: " + token);
            BrazeUser currentUser = instance.getCurrentUser();
            // Without a current Braze user the attribute is skipped, but Adjust still gets the
            // token.
            if (currentUser != null) {
                // Brand prefix for the version attribute
                String prefix;
                // Only the first mapping entry is consulted. Values 1 to 5 pick a prefix, and
                // anything else throws before Adjust is told; e.g. 3 yields the attribute
                // ldy_android_full_version.
                switch (AppName.WhenMappings.switchMapping[0]) {
                    case 1:
                        prefix = "lot";
                        break;
                    case 2:
                        prefix = "ejp";
                        break;
                    case 3:
                        prefix = "ldy";
                        break;
                    case 4:
                        prefix = "stl";
                        break;
                    case 5:
                        prefix = "nlo";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                FeatureService featureService = new FeatureService(context);
                currentUser.setCustomUserAttribute(prefix.concat("_android_full_version"), featureService.fullVersion);
            }
            Adjust.setPushToken(token, context);
        }
    }

    @Override
    public Object get() {
        Context context = this.context;
        Defaults defaults = Registry.DEFAULTS;
        Registry instance;
        // Checking and creating inside the lock on Registry.class makes concurrent callers share
        // one instance, built only while it is still null.
        synchronized (Registry.class) {
            if (Registry.instance == null) {
                Registry.Builder builder = new Registry.Builder(context);
                Registry.instance = new Registry(builder.first, builder.second, builder.third, builder.fourth, builder.fifth);
            }
            instance = Registry.instance;
        }
        return instance;
    }
}
