/*
 * Changes a customer's e-mail and password, and resets a forgotten password through the mailed
 * link, then proves each by logging in. Codes and links are read from the sent mail with mailed()
 * and a marker name. Each test registers its own customer, so the three share no state.
 */
package com.crm.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Random;

import org.junit.Test;

public class CredentialsTest extends ApiTest {

    @Test
    public void changeEmailThenLogInWithIt() {
        String email = register();
        String token = login(email, PASSWORD);
        // Prefixing "n" makes an address that differs from the current one and is as new as the
        // registered one.
        String newEmail = "n" + email;
        // oldEmail here is not the login address, so the send is refused before any code is
        // mailed.
        assertEquals("The old e-mail is not the one you log in with", post("/custom/update/email/send/code",
                map("oldEmail", newEmail, "email", newEmail), "Access-Token", token, "Language", "en").getString("msg"));
        post("/custom/update/email/send/code", map("oldEmail", email, "email", newEmail), "Access-Token", token);
        // The code is taken from the mail sent to the new address, marked V_CODE_V.
        post("/custom/update/email", map("oldEmail", email, "email", newEmail, "emailCode", mailed(newEmail, "V_CODE_V")), "Access-Token", token);
        assertEquals(newEmail, customInfo(token).getString("email"));
        // login returns null when the credentials fail, so the old address must no longer work.
        assertNull(login(email, PASSWORD));
        assertNotNull(login(newEmail, PASSWORD));
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        String email = register();
        String token = login(email, PASSWORD);
        // The old password "New12345" is wrong here, yet the answer is the same-password message,
        // so that check runs before the old password is verified.
        assertEquals("The new password is the same as the old one", post("/custom/update/login/password",
                map("oldPassword", "New12345", "newPassword", "New12345"), "Access-Token", token, "Language", "en").getString("msg"));
        assertEquals("Wrong password", post("/custom/update/login/password",
                map("oldPassword", "wrong", "newPassword", "New12345"), "Access-Token", token, "Language", "en").getString("msg"));
        post("/custom/update/login/password", map("oldPassword", PASSWORD, "newPassword", "New12345"), "Access-Token", token);
        assertNull(login(email, PASSWORD));
        assertNotNull(login(email, "New12345"));
    }

    @Test
    public void forgottenPasswordIsResetThroughTheMailedLink() {
        String email = register();
        // Both requests below carry the same random 10.3.x.y address in X-Forwarded-For.
        String ip = "10.3." + new Random().nextInt(250) + "." + new Random().nextInt(250);
        post("/custom/update/password/send/email", map("email", email), "X-Forwarded-For", ip);
        // A second request within a minute gets the wait message instead of another mail.
        assertEquals("An e-mail was sent less than a minute ago, please wait", post("/custom/update/password/send/email",
                map("email", email), "X-Forwarded-For", ip, "Language", "en").getString("msg"));
        String link = mailed(email, "V_TOKEN_V");
        // An unknown token is reported as an expired link.
        assertEquals("The link has expired", post("/custom/update/email/password", map("token", "bad", "password", "x"), "Language", "en").getString("msg"));
        // modify_user is set to 1 first so the check below can tell whether the reset wrote it.
        jdbc.update("UPDATE custom_info SET modify_user = 1 WHERE email = ?", email);
        assertEquals(200, post("/custom/update/email/password", map("token", link, "password", "Reset123")).getIntValue("code"));
        // "modify_user = id" yields 1 only when the reset stored the customer's own id as the
        // modifier.
        assertEquals(1, (int) jdbc.queryForObject("SELECT modify_user = id FROM custom_info WHERE email = ?", Integer.class, email));
        // Reusing the same link fails with 500, so a link works once.
        assertEquals(500, post("/custom/update/email/password", map("token", link, "password", "Again123")).getIntValue("code"));
        assertNotNull(login(email, "Reset123"));
    }
}
