/*
 * Checks that the DAO types keep their values through JAXB XML and that BancPriv splits a
 * privilege code. roundTrip marshals a bean, checks the text for a fragment and unmarshals it
 * back, and ScheduleTest uses it too.
 */
package com.mellavio.idm.daotype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class DaoTypeTest {

	/**
	 * The context is built from the bean's runtime class. The unchecked cast holds only while the
	 * XML root reads back as that same class.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T roundTrip(T bean, String expected) throws Exception {
		JAXBContext ctx = JAXBContext.newInstance(bean.getClass());
		StringWriter out = new StringWriter();
		ctx.createMarshaller().marshal(bean, out);
		// The whole XML is the failure message, so a missing fragment shows what was actually
		// written.
		assertTrue(out.toString(), out.toString().contains(expected));
		return (T) ctx.createUnmarshaller().unmarshal(new StringReader(out.toString()));
	}

	@Test
	public void ldapAccountAndAppsTravelAsOneDocument() throws Exception {
		AccountDao account = new AccountDao(true);
		account.setUid("u123");
		account.setCn("Budi");
		account.setMail("budi@example.com");
		BNIAppsDao apps = new BNIAppsDao();
		apps.setUid("u123");
		apps.setEis("EIS01");
		LdapDao dao = new LdapDao();
		dao.setLdapAccount(account);
		dao.setLdapApps(apps);

		LdapDao back = roundTrip(dao, "<ldapDao><ldapAccount><uid>u123</uid>");

		assertEquals("Budi", back.getLdapAccount().getCn());
		assertEquals("budi@example.com", back.getLdapAccount().getMail());
		// The oid flag is expected to survive the round trip along with the text fields.
		assertTrue(back.getLdapAccount().isOid());
		assertEquals("EIS01", back.getLdapApps().getEis());
	}

	@Test
	public void casExecutionTimeKeepsItsHourOfDay() throws Exception {
		Date execon = new SimpleDateFormat("dd-MM-yyyy HH:mm").parse("05-03-2024 15:30");
		CasDao cas = new CasDao();
		cas.setNpp("N001");
		cas.setExecon(execon);

		// The adapter writes to the minute, so 15:30 reads back equal to the parsed Date.
		CasDao back = roundTrip(cas, "<execon>05-03-2024 15:30</execon>");

		assertEquals(execon, back.getExecon());
		assertEquals("N001", back.getNpp());
	}

	@Test
	public void privilegeCodeSplitsIntoFourPairs() {
		BancPriv priv = new BancPriv();
		// Ten characters give four two-character fields. The tail EE is dropped, and toString
		// joins only the first eight characters.
		priv.parse("AABBCCDDEE");
		assertEquals("AA", priv.groupTrx);
		assertEquals("BB", priv.capability);
		assertEquals("CC", priv.userType);
		assertEquals("DD", priv.secData);
		assertEquals("AABBCCDD", priv.toString());
	}

	/**
	 * Seven characters cannot fill the fourth pair, and parse is expected to throw.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void privilegeCodeShorterThanEightThrows() {
		new BancPriv().parse("AABBCCD");
	}
}
