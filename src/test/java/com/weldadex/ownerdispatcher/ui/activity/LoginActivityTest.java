package com.weldadex.ownerdispatcher.ui.activity;

import static org.junit.Assert.assertNotNull;

import com.weldadex.ownerdispatcher.AppTest;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void ownerWithApprovedCompanyReachesMain() {
        assertNotNull(login());
    }
}
