/*
 * Checks that a ModType schedule window survives the JAXB round trip to the minute, and that
 * ModType and Milestone print their parts.
 */
package com.mellavio.idm.job;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

import com.mellavio.idm.daotype.DaoTypeTest;

public class ScheduleTest {

	@Test
	public void scheduleWindowTravelsThroughTheAdapter() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		ModType mod = new ModType();
		mod.immDateStart = f.parse("01-02-2024 08:15");
		mod.paramDateEnd = f.parse("03-02-2024 17:45");

		ModType back = DaoTypeTest.roundTrip(mod, "<immDateStart>01-02-2024 08:15</immDateStart>");

		assertEquals(mod.immDateStart, back.immDateStart);
		assertEquals(mod.paramDateEnd, back.paramDateEnd);
		assertEquals(null, back.immDateEnd);
		// Only set fields print, each after a leading space and with seconds. immDateEnd stays
		// null and is left out, and an empty ModType prints nothing.
		assertEquals(" i-start(01-02-2024 08:15:00) p-end(03-02-2024 17:45:00)", back.toString());
		assertEquals("", new ModType().toString());
	}

	@Test
	public void milestonePrintsItsParts() throws Exception {
		Milestone m = new Milestone(2, true, new SimpleDateFormat("dd-MM-yyyy HH:mm").parse("01-02-2024 08:15"), 7L);
		assertEquals("Date(01-02-2024 08:15:00) Pri(2) isStart(true) Pos(7)", m.toString());
	}
}
