package com.xm.ark.adcore.utils.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Checks that the app is signed with the given certificate (its SHA-1, hex, case ignored).
 */
public class SignatureCheckUtil {

    /**
     * GET_SIGNATURES and the signatures field are deprecated on newer Android; the warning is
     * silenced.
     */
    @SuppressWarnings("deprecation")
    public static boolean checkSignature(Context context, String signature) {
        if (context == null || signature == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return false;
            }
            for (Signature s : info.signatures) {
                // Each certificate is hashed, and a match on any one of them passes.
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.toByteArray());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) {
                    // Two lowercase hex digits per byte, so a 20-byte SHA-1 gives 40 characters.
                    hex.append(String.format("%02x", b));
                }
                // Colons are dropped from the expected value, so "AB:CD" and "abcd" both match.
                if (hex.toString().equalsIgnoreCase(signature.replace(":", ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing package or hash algorithm, counts as no match.
            e.printStackTrace();
        }
        return false;
    }
}
