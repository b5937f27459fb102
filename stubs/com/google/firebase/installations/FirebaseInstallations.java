// Stand-in for Firebase Installations (it would register with Google's servers): creates this install's id once and keeps it in the app's preferences.
package com.google.firebase.installations;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The id of this install: 22 characters from 128 random bits, the first four of them 0111, as the service makes them. */
    public synchronized Task<String> getId() {
        SharedPreferences preferences = application().getSharedPreferences("PersistedInstallation", 0);
        String id = preferences.getString("Fid", null);
        if (id == null) {
            byte[] bits = new byte[17];
            new SecureRandom().nextBytes(bits);
            bits[16] = bits[0];
            bits[0] = (byte) (0x70 | (bits[0] & 0x0f));
            id = Base64.encodeToString(bits, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
            preferences.edit().putString("Fid", id).apply();
        }
        // Unlike Firebase, which also registers the id with its backend in the background, this
        // stub never contacts a server and hands back an already finished task.
        return Tasks.forResult(id);
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
