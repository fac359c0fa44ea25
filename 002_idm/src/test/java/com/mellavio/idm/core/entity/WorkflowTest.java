/*
 * Exercises XWFParam through the admin request that holds it. It covers saving with actors and
 * process parameters, marking actors done, locking and releasing, and finding worklists by actor.
 * request saves a new admin request with its workflow, onWorkflow changes the workflow inside a
 * transaction, and worklist runs a named query with a LIKE pattern on the actor id.
 */
package com.mellavio.idm.core.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.persistence.EntityManager;

import org.junit.Test;

import com.mellavio.idm.core.bean.CurrActorEntity;

public class WorkflowTest extends IdmUnit {
	/** Saves an admin request whose workflow waits on the given actors. */
	private static XAdminRequest request(Map<String, Integer> actors) {
		return request(actors, null);
	}

	/**
	 * The workflow is reached only through the admin request, yet onWorkflow later finds it by id,
	 * so persisting xar must save the workflow too.
	 */
	private static XAdminRequest request(Map<String, Integer> actors, Map<String, Object> pparam) {
		XWFParam wf = new XWFParam();
		wf.initFromXadmReq(actors, null);
		wf.setPparam(pparam);
		XAdminRequest xar = new XAdminRequest();
		xar.setXwfparam(wf);
		inTx(em -> {
			wf.setInitiator(em.find(Xlogin.class, 2));
			em.persist(xar);
		});
		return xar;
	}

	private static void onWorkflow(XAdminRequest xar, Consumer<XWFParam> change) {
		// The workflow is managed while change runs, so whatever change alters is written when
		// inTx commits.
		inTx(em -> change.accept(em.find(XWFParam.class, xar.getXwfparam().getParamId())));
	}

	private static List<?> worklist(String query, String loginid) {
		EntityManager em = emf.createEntityManager();
		try {
			// The id is wrapped in quotes, so 1 becomes %"1"%, which matches the key "1" in the
			// stored JSON text but not "11".
			return em.createNamedQuery(query).setParameter("loginid", "%\"" + loginid + "\"%").getResultList();
		} finally {
			em.close();
		}
	}

	@Test
	public void workflowComesBackWithItsActors() {
		Map<String, Integer> actors = new HashMap<>();
		actors.put("1", 1);
		actors.put("3", 1);
		XAdminRequest xar = request(actors);
		onWorkflow(xar, wf -> {
			wf.getDoneActor().add("3");
			wf.setCurrScore(1);
		});

		EntityManager em = emf.createEntityManager();
		XWFParam wf = em.find(XWFParam.class, xar.getXwfparam().getParamId());
		assertEquals(actors, wf.getCurrActor());
		assertTrue(wf.getDoneActor().contains("3"));
		assertEquals(Integer.valueOf(1), wf.getCurrScore());
		assertEquals("Sari", wf.getInitiator().getXemployee().getName());
		// Actor 1 is current and not done. Actor 3 is done and 2 was never an actor, so neither is
		// valid. At stage 3, even actor 1 is not valid.
		assertTrue(wf.isValidActor("1"));
		assertFalse(wf.isValidActor("3"));
		assertFalse(wf.isValidActor("2"));
		wf.setStage(3);
		assertFalse(wf.isValidActor("1"));
		em.close();
	}

	@Test
	public void processParametersSurviveAReload() {
		Map<String, Object> pparam = new HashMap<>();
		pparam.put("2", Collections.singletonMap("actor", Collections.singletonMap("5", 1)));
		XAdminRequest xar = request(Collections.singletonMap("4", 1), pparam);

		EntityManager em = emf.createEntityManager();
		XAdminRequest back = em.find(XAdminRequest.class, xar.getId());
		// Process parameters are keyed by stage, each holding an actor map; stage 3 has no entry.
		assertEquals(Collections.singletonMap("5", 1), back.getXwfparam().getStageActorMap(2));
		assertNull(back.getXwfparam().getStageActorMap(3));
		String xml = back.getXmlStr();
		assertNotNull(xml);
		assertTrue(xml, xml.contains("<stage>1</stage></xwfparam>"));
		em.close();

		// Each change runs in its own transaction, and both are expected to reach the database.
		onWorkflow(xar, wf -> wf.setPparam(Collections.singletonMap("3",
				Collections.singletonMap("actor", Collections.singletonMap("6", 1)))));
		onWorkflow(xar, wf -> wf.setCurrActor(Collections.singletonMap("5", 1)));
		em = emf.createEntityManager();
		XWFParam changed = em.find(XWFParam.class, xar.getXwfparam().getParamId());
		assertEquals(Collections.singletonMap("6", 1), changed.getStageActorMap(3));
		assertEquals(Collections.singletonMap("5", 1), changed.getCurrActor());
		em.close();
	}

	@Test
	public void worklistFindsTheRequestsOfTheCurrentActor() {
		XAdminRequest xar = request(Collections.singletonMap("1", 1));
		request(Collections.singletonMap("2", 1));

		// Only the request waiting on actor 1 matches, and it sits at stage 1 like every new
		// workflow here.
		List<?> found = worklist("XWF.findCurrActor", "1");
		assertEquals(1, found.size());
		CurrActorEntity ca = (CurrActorEntity) found.get(0);
		assertEquals(xar.getId(), ca.getXadmid());
		assertEquals(Integer.valueOf(1), ca.getStage());
		assertEquals(Collections.singletonList(xar.getId()), worklist("XWF.findXAdmByCurrActor", "1"));
		assertTrue(worklist("XWF.findCurrActor", "9").isEmpty());
	}

	@Test
	public void onlyTheHolderReleasesTheLock() {
		XAdminRequest xar = request(Collections.singletonMap("7", 1));
		onWorkflow(xar, wf -> wf.lock("7"));
		// A release by 8, who does not hold the lock, must leave it with actor 7 and its date.
		onWorkflow(xar, wf -> wf.release("8"));
		CurrActorEntity locked = (CurrActorEntity) worklist("XWF.findCurrActor", "7").get(0);
		assertEquals("7", locked.getLockActor());
		assertNotNull(locked.getLockDate());

		onWorkflow(xar, wf -> wf.release("7"));
		CurrActorEntity released = (CurrActorEntity) worklist("XWF.findCurrActor", "7").get(0);
		assertNull(released.getLockActor());
		assertNull(released.getLockDate());
	}

	@Test
	public void waitExpirationFollowsTheSettings() {
		long wait = new XWFParam().getWaitExpiration().getTime() - System.currentTimeMillis();
		// About 300 seconds ahead. The lower bound allows up to 5 seconds between building
		// XWFParam and reading the clock.
		assertTrue(String.valueOf(wait), wait > 295000 && wait <= 300000);
	}
}
