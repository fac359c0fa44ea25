/*
 * Saves request entities to the seeded database and reads them back. It covers user requests whose
 * extended data is stored as XML text, admin requests with their user requests, reviewers and XML
 * view, and sync requests with stored text and traces. It also covers pool subclasses, and review
 * and approval records with their links.
 */
package com.mellavio.idm.core.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.Test;

import com.mellavio.idm.core.bean.AdminRequest;
import com.mellavio.idm.core.bean.UserExtData;
import com.mellavio.idm.req.XFrontEndReq;

public class RequestPersistenceTest extends IdmUnit {
	private final EntityManager em = emf.createEntityManager();

	/**
	 * Persists in its own committed transaction and returns the same object, now holding any
	 * generated id.
	 */
	private <T> T save(T entity) {
		inTx(e -> e.persist(entity));
		return entity;
	}

	@Test
	public void userRequestKeepsItsDataAsXml() {
		XUserRequest ur = userRequest("N001");
		ur.setUserExtData(new UserExtData());
		save(ur);

		// Reads the raw column with SQL to see the stored XML text itself, not what the entity
		// turns it back into.
		String column = (String) em.createNativeQuery("select extData from xuserreq where id = ?1")
				.setParameter(1, ur.getReqId()).getSingleResult();
		assertTrue(column, column.contains("<userExtData/>"));
		assertNotNull(em.find(XUserRequest.class, ur.getReqId()).getUserExtData());
	}

	@Test
	public void adminRequestSavedWithItsUserRequests() throws Exception {
		XAdminRequest xar = new XAdminRequest();
		XUserRequest first = userRequest("N001");
		XUserRequest second = userRequest("N002");
		second.setEffDate(new SimpleDateFormat("dd/MM/yyyy").parse("02/02/2024"));
		xar.addUserReq(first);
		xar.addUserReq(second);
		// Adding first a second time is expected to be ignored, leaving two user requests.
		xar.addUserReq(first);
		xar.setReviewer(Arrays.asList("1", "2"));
		xar.setApproval(Arrays.asList("3"));
		save(xar);

		XAdminRequest back = em.find(XAdminRequest.class, xar.getId());
		assertEquals(2, back.getXuserReqs().size());
		// The loaded user request must point back at its admin request.
		assertEquals(back, back.getXuserReqs().get(1).getXadmReq());
		assertEquals(Arrays.asList("1", "2"), back.getReviewer());
		assertEquals(Arrays.asList("3"), back.getApproval());
		String xml = back.getXmlStr();
		// effDate goes out as dd/MM/yyyy, and each reviewer becomes its own element.
		assertTrue(xml, xml.contains("<effDate>02/02/2024</effDate>"));
		assertTrue(xml, xml.contains("<reviewer>1</reviewer><reviewer>2</reviewer>"));
	}

	@Test
	public void adminRequestsWithoutReviewersFromOneRequestorAndOffice() {
		XAdminRequest first = new XAdminRequest();
		// Null reviewer and approval lists are expected back as empty lists after the reload.
		first.setReviewer(null);
		first.setApproval(null);
		XAdminRequest second = new XAdminRequest();
		// Requestor and office are found in the same transaction that persists the requests, so
		// both refer to entities this entity manager manages.
		inTx(e -> {
			for (XAdminRequest xar : Arrays.asList(first, second)) {
				xar.setRequestor(e.find(Xemployee.class, "N001"));
				xar.setXentita(e.find(Xentita.class, 100));
				e.persist(xar);
			}
		});

		XAdminRequest back = em.find(XAdminRequest.class, first.getId());
		assertTrue(back.getReviewer().isEmpty());
		assertTrue(back.getApproval().isEmpty());
		assertTrue(back.getXmlStr(), back.getXmlStr().contains("<requestor>"));
		assertEquals("Budi", em.find(XAdminRequest.class, second.getId()).getRequestor().getName());
	}

	@Test
	public void removedUserRequestLeavesTheAdminRequest() {
		XAdminRequest xar = new XAdminRequest();
		XUserRequest kept = userRequest("N001");
		XUserRequest removed = userRequest("N002");
		xar.addUserReq(kept);
		xar.addUserReq(removed);

		// This works on the objects alone. The list drops the request, its back link is cleared,
		// and the XML view no longer names N002.
		xar.removeUserReq(removed);

		assertEquals(Arrays.asList(kept), xar.getXuserReqs());
		assertNull(removed.getXadmReq());
		assertFalse(xar.getXmlStr().contains("N002"));
	}

	@Test
	public void syncRequestStoresItsAdminRequestAsXml() {
		AdminRequest ar = new AdminRequest();
		ar.setNpp("N001");
		XRscSync sync = new XRscSync();
		sync.setAdminRequest(ar);
		save(sync);
		XRscSync raw = new XRscSync();
		// With storeTxt set, reqStr is kept exactly as given and no AdminRequest is read from it.
		// The other sync request stores its AdminRequest as XML in reqStr.
		raw.setStoreTxt(true);
		raw.setReqStr("raw text");
		save(raw);

		XRscSync back = em.find(XRscSync.class, sync.getReqId());
		assertTrue(back.getReqStr(), back.getReqStr().contains("<npp>N001</npp>"));
		assertEquals("N001", back.getAdminRequest().getNpp());
		XRscSync rawBack = em.find(XRscSync.class, raw.getReqId());
		assertEquals("raw text", rawBack.getReqStr());
		assertNull(rawBack.getAdminRequest());
	}

	@Test
	public void traceAddedToALoadedSyncRequest() {
		Long id = save(new XRscSync()).getReqId();
		// The trace is linked to a managed sync request and persisted on its own. The count is
		// then read through a different entity manager.
		inTx(e -> {
			XLogTrace trace = new XLogTrace();
			e.find(XRscSync.class, id).addXtrace(trace);
			e.persist(trace);
		});
		assertEquals(1, em.find(XRscSync.class, id).getXlogtraces().size());
	}

	@Test
	public void poolsComeBackAsTheirOwnKinds() {
		XPoolApps apps = new XPoolApps();
		apps.setLoginid(5);
		XPoolNpp npp = new XPoolNpp();
		npp.setNpp(77);
		save(apps);
		save(npp);

		// Both kinds are queried through XPoolGen and expected back as their own subclasses, apps
		// first because it was saved first.
		List<?> pools = em.createQuery("select p from XPoolGen p order by p.id").getResultList();
		assertEquals(Integer.valueOf(5), ((XPoolApps) pools.get(0)).getLoginid());
		assertEquals(Integer.valueOf(77), ((XPoolNpp) pools.get(1)).getNpp());
	}

	@Test
	public void reviewAndApprovalRecordsKeepTheirLinks() {
		XFrontEndReq review = new XFrontEndReq();
		review.setId(1L);
		review.setXlogin(em.find(Xlogin.class, 2));
		review.settPosition(em.find(Xposition.class, 10L));
		review.setXwfparam(save(newWorkflow()));
		review.setStatus('N');
		review.setData("{\"tpos\":10}");
		XApproval approval = new XApproval();
		approval.setId(1L);
		approval.setRequestor(em.find(Xlogin.class, 2));
		approval.setApproval(em.find(Xlogin.class, 1));
		approval.setReqtime(new Date());
		approval.setStatus("W");
		save(review);
		save(approval);

		// A fresh entity manager, so the values come from the database rather than from objects
		// already loaded.
		EntityManager other = emf.createEntityManager();
		XFrontEndReq reviewBack = other.find(XFrontEndReq.class, 1L);
		assertEquals(Integer.valueOf(2), reviewBack.getXlogin().getLoginid());
		assertEquals("Manajer", reviewBack.gettPosition().getName());
		assertEquals(review.getXwfparam().getParamId(), reviewBack.getXwfparam().getParamId());
		assertEquals(Character.valueOf('N'), reviewBack.getStatus());
		assertEquals("{\"tpos\":10}", reviewBack.getData());
		XApproval approvalBack = other.find(XApproval.class, 1L);
		assertEquals("Sari", approvalBack.getRequestor().getXemployee().getName());
		assertEquals(Integer.valueOf(1), approvalBack.getApproval().getLoginid());
		assertEquals("W", approvalBack.getStatus());
		other.close();
	}

	static XUserRequest userRequest(String npp) {
		XUserRequest ur = new XUserRequest();
		ur.setNpp(npp);
		return ur;
	}

	static XWFParam newWorkflow() {
		XWFParam wf = new XWFParam();
		// An empty actor map and null for the second argument give the barest workflow.
		wf.initFromXadmReq(new HashMap<>(), null);
		return wf;
	}
}
