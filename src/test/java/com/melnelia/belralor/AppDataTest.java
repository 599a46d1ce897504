package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnelia.belralor.data.CommonConfigManager;

import org.junit.Test;

import app.passage.ConfigHolder;

/** What MainApplication loads from the bundled assets at start. */
public class AppDataTest extends RobolectricTestBase {

    @Test
    public void bundledConfigAndTipsAreReadAtStart() {
        CommonConfigManager config = ConfigHolder.instance;
        assertEquals("用户协议", config.getStringConfig("1003"));
        assertTrue(config.getStringConfig("1002").contains(config.getStringConfig("1004")));
        assertEquals("社保基数", config.findTip("2001").title);
        // "9998-9999" in config 1020 expands to both ids and nothing past the range.
        assertTrue(CommonConfigManager.configIds.contains("9998"));
        assertTrue(CommonConfigManager.configIds.contains("9999"));
        assertFalse(CommonConfigManager.configIds.contains("10000"));
        assertFalse(config.isUmengMode());
    }
}
