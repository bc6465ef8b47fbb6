/*
 * Checks login and registration through UserServer and ZhuCeServer, each call taking a Reply
 * setter as its listener and blocking in await until it fires. A failed login yields a User whose
 * isNull() is true rather than a null reference. Registration answers TRUE at most once for a
 * given sfid.
 */
package com.lanvirio.android.polwork.net.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvirio.android.polwork.entity.User;

import org.junit.Test;

/** UserServer and ZhuCeServer against the stand-in. */
public class AccountServerTest extends StandInCase {

    @Test
    public void theRightPasswordGivesTheUser() {
        User user = loginZhang();
        assertFalse(user.isNull());
        assertEquals(1, user.getUid());
        assertEquals("张三", user.getNickname());
        assertEquals("500225199001011234", user.getSfid());
        assertEquals("13800000001", user.getMobile());
        assertEquals("47", user.getTownsid());
        assertEquals("三合村", user.getCunming());
    }

    @Test
    public void aWrongPasswordGivesANullUser() {
        assertTrue(login("500225199001011234", "654321").isNull());
        assertTrue(login("", "").isNull());
    }

    @Test
    public void aRegistrationWorksOnceAndTheNewUserCanLogIn() {
        // The first registration of a new sfid gets TRUE. Repeating it, or reusing the sfid that
        // loginZhang logs in with, gets FALSE.
        assertEquals(Boolean.TRUE, register("500225200001019999"));
        assertEquals(Boolean.FALSE, register("500225200001019999"));
        assertEquals(Boolean.FALSE, register("500225199001011234"));

        // A newly registered user's password is the last six digits of the sfid, 019999 here, and
        // the new account comes back as uid 4.
        User user = login("500225200001019999", "019999");
        assertEquals(4, user.getUid());
        assertEquals("赵新", user.getNickname());
        assertEquals("13900000009", user.getMobile());
    }

    @Test
    public void theSmsCodeIsSentToAPhoneNumber() {
        Reply<Boolean> reply = new Reply<>();
        ZhuCeServer.loadduanxin("13900000009", reply::set);
        assertEquals(Boolean.TRUE, await(reply));
    }

    /**
     * Nickname, code and phone are fixed, so only the sfid varies between calls.
     */
    private static Boolean register(String sfid) {
        Reply<Boolean> reply = new Reply<>();
        ZhuCeServer.loadzhuce("4321", "赵新", sfid, "13900000009", reply::set);
        return await(reply);
    }
}
