package com.fenrodor.mj;

import com.fenrodor.mj.activity.MainActivity;
import com.fenrodor.mj.util.AppSession;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginTest extends AppTestBase {

    @Test
    public void loginStoresTheUserAndOpensMain() throws Exception {
        login();
        assertEquals("13800000000", AppSession.getSavedPhone());
        assertFalse(AppSession.getUserInfo().getPersonId().isEmpty());
    }
}
