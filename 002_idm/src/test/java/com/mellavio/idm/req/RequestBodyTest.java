/*
 * Checks that the request beans survive a trip through a Jackson 1 `ObjectMapper` and through
 * `UXRequestAdapter`. `ChgPosReq` keeps `sdate` in "yyyy-MM-dd HH:mm" form, `UserAddReq` maps its
 * birth date under the JSON key "DOB" in "dd-MM-yyyy" form, and a date in any other form makes the
 * read fail.
 */
package com.mellavio.idm.req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class RequestBodyTest {
	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	public void positionChangeReadFromJsonAndWrittenBack() throws Exception {
		// The test expects this read to succeed even though the JSON carries the extra key
		// "unknown".
		ChgPosReq req = mapper.readValue(
				"{\"tpos\":7,\"sdate\":\"2024-03-05 15:30\",\"loginid\":42,\"unknown\":\"x\"}", ChgPosReq.class);

		assertEquals(Long.valueOf(7), req.getTpos());
		assertEquals(Integer.valueOf(42), req.getLoginid());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-05 15:30"), req.getSdate());
		String json = mapper.writeValueAsString(req);
		// Serialising must give back the same text pattern, not a numeric timestamp.
		assertTrue(json, json.contains("\"sdate\":\"2024-03-05 15:30\""));
		assertTrue(json, json.contains("\"tpos\":7"));
	}

	@Test
	public void userAddReadsItsBirthDate() throws Exception {
		UserAddReq req = mapper.readValue("{\"DOB\":\"17-08-1990\",\"nama\":\"Budi\"}", UserAddReq.class);

		assertEquals(new SimpleDateFormat("dd-MM-yyyy").parse("17-08-1990"), req.getDob());
		assertEquals("Budi", req.getNama());
		assertTrue(mapper.writeValueAsString(req).contains("\"DOB\":\"17-08-1990\""));
	}

	@Test
	public void positionChangeComesBackThroughTheXmlAdapter() throws Exception {
		UXRequestAdapter adapter = new UXRequestAdapter();
		ChgPosReq req = new ChgPosReq();
		// `assertSame` requires that marshalling and then unmarshalling return the very same
		// instance, not an equal copy.
		assertSame(req, adapter.unmarshal(adapter.marshal(req)));
	}

	@Test(expected = JsonMappingException.class)
	public void dateInTheWrongFormFailsTheRead() throws Exception {
		// "05/03/2024" does not fit the "yyyy-MM-dd HH:mm" pattern, so Jackson wraps the parse
		// failure in a `JsonMappingException`.
		mapper.readValue("{\"sdate\":\"05/03/2024\"}", ChgPosReq.class);
	}
}
