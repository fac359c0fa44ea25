/*
 * Checks the XmlTools conversions between XML text and AdminRequest or UserExtData. It covers
 * nested request parts, per-field date formats, bad input and use from several threads. It also
 * checks how OperationOption is read from XML and then filled by checkStatus.
 */
package com.mellavio.idm.core.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import com.mellavio.idm.core.bean.AdminRequest;
import com.mellavio.idm.core.bean.UserExtData;
import com.mellavio.idm.core.bean.WFNote;
import com.mellavio.idm.job.ModType;
import com.mellavio.idm.req.ChgPosReq;
import com.mellavio.idm.req.UserAddReq;

public class XmlToolsTest {

	@Test
	public void adminRequestComesBackFromItsXml() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		AdminRequest ar = new AdminRequest();
		ar.setReqType("C");
		ar.setNpp("N001");
		ModType mod = new ModType();
		mod.immDateStart = f.parse("01-02-2024 08:15");
		ar.setModType(mod);
		ar.setEffDate(f.parse("02-02-2024 14:30"));
		ar.setDob(f.parse("17-08-1990 00:00"));
		ChgPosReq chg = new ChgPosReq();
		chg.setAccOffice(12);
		ar.setChgPosReq(chg);
		UserAddReq add = new UserAddReq();
		add.setNama("Budi");
		ar.setUserAddReq(add);
		ar.setUserExtData(new UserExtData());
		ar.setLwfn(Collections.singletonList(new WFNote()));

		String xml = XmlTools.getAdminRequestStr(ar);
		// Fields use different adapters: effDate keeps the minutes as dd-MM-yyyy HH:mm, while dob
		// is written as ddMMyyyy with no separators.
		assertTrue(xml, xml.contains("<effDate>02-02-2024 14:30</effDate>"));
		assertTrue(xml, xml.contains("<dob>17081990</dob>"));
		// Reading back must restore the nested schedule, position change, user add, extended data
		// and note list.
		AdminRequest back = XmlTools.getAdminRequestFromString(xml);

		assertEquals("N001", back.getNpp());
		assertEquals(mod.immDateStart, back.getModType().immDateStart);
		assertEquals(ar.getEffDate(), back.getEffDate());
		assertEquals(ar.getDob(), back.getDob());
		assertEquals(Integer.valueOf(12), back.getChgPosReq().getAccOffice());
		assertEquals("Budi", back.getUserAddReq().getNama());
		assertNotNull(back.getUserExtData());
		assertEquals(1, back.getLwfn().size());
	}

	@Test
	public void textThatIsNotXmlGivesNoRequest() {
		// Text that does not parse, and null, give null rather than an exception.
		assertNull(XmlTools.getAdminRequestFromString("not xml"));
		assertNull(XmlTools.getAdminRequestFromString(null));
	}

	@Test
	public void userDataComesBackFromItsXml() {
		// An empty UserExtData is written as a self-closing element.
		String xml = XmlTools.getUserExtDataStr(new UserExtData());
		assertTrue(xml, xml.contains("<userExtData/>"));
		assertNotNull(XmlTools.getUserExtDataFromString(xml));
		assertNull(XmlTools.getUserExtDataStr(null));
	}

	@Test
	public void userDataWrittenOnSeveralThreadsAtOnce() throws Exception {
		String expected = XmlTools.getUserExtDataStr(new UserExtData());
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<String>> written = new ArrayList<>();
		// 4000 calls spread over 4 threads must each give the same text as a single call alone.
		for (int i = 0; i < 4000; i++) {
			written.add(pool.submit(() -> XmlTools.getUserExtDataStr(new UserExtData())));
		}
		for (Future<String> xml : written) {
			assertEquals(expected, xml.get());
		}
		pool.shutdown();
	}

	@Test
	public void operationOptionsReadFromXmlAndFilled() throws Exception {
		String xml = "<oprOpt><batchModeList>B1</batchModeList><batchModeList>B2</batchModeList>"
				+ "<generateResource>LDAP</generateResource></oprOpt>";
		OperationOption opt = (OperationOption) JAXBContext.newInstance(OperationOption.class)
				.createUnmarshaller().unmarshal(new StringReader(xml));
		assertEquals(2, opt.getBatchModeList().size());
		// batchMode stays null until checkStatus runs.
		assertNull(opt.getBatchMode());

		// checkStatus makes batchMode and dispatchResource empty lists, keeps generateResource as
		// read, and leaves resourceList null.
		opt.checkStatus();

		assertTrue(opt.getBatchMode().isEmpty());
		assertTrue(opt.getDispatchResource().isEmpty());
		assertEquals("LDAP", opt.getGenerateResource().get(0));
		assertNull(opt.getResourceList());
	}
}
