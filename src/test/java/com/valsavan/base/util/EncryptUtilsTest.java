/*
 * Encrypts a password with EncryptUtils.encrypt and a freshly generated RSA key pair, then
 * decrypts it as the server would, with RSA/ECB/PKCS1Padding and the private key, and expects the
 * same text back.
 */
package com.valsavan.base.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/** Passwords are sent RSA-encrypted with the server's public key: the server decrypts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.valsavan.base.app.App.class)
public class EncryptUtilsTest {

    @Test
    public void serverDecryptsWhatTheAppEncrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // With PKCS#1 v1.5 padding, a 1024-bit key takes at most 117 bytes of input. The test text
        // is 14 UTF-8 bytes: 8 ASCII characters plus 2 Chinese characters at 3 bytes each.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());

        String sent = EncryptUtils.encrypt(publicKey, "Owner123密码");

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // The MIME decoder skips line separators in the Base64 text.
        String received = new String(cipher.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        assertEquals("Owner123密码", received);
    }
}
