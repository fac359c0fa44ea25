/*
 * Runs lookups and named queries against the organisation IdmUnit seeds. It covers links from
 * logins to employees, positions and offices, queries over names, hierarchy and approval flags,
 * and request bodies that load the entities they name. Expected values come straight from the
 * seed, so changing seedOrganisation changes these numbers.
 */
package com.mellavio.idm.core.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import com.mellavio.idm.core.bean.IdmLogin;
import com.mellavio.idm.core.bean.IdmLoginAuthority;
import com.mellavio.idm.req.ChgPosReq;
import com.mellavio.idm.req.UserAddReq;

public class OrganisationTest extends IdmUnit {
	private final EntityManager em = emf.createEntityManager();

	@Test
	public void loginsAreLinkedToEmployeePositionAndOffice() {
		Xlogin login = em.find(Xlogin.class, 2);
		assertEquals("Sari", login.getXemployee().getName());
		assertEquals("Staf", login.getXposition().getName());
		assertEquals("Cabang Satu", login.getXposition().getAccOffice().getName());
		assertEquals("Kantor Pusat", login.getXposition().getAccOffice().getParent().getName());
		// position() sets jobid, orgaid and jobseq to the id plus 1, 2 and 3, so login 2 at
		// position 20 reads 21, 22 and 23.
		assertEquals(Integer.valueOf(21), login.getJobid());
		assertEquals(Integer.valueOf(22), login.getOrgaid());
		assertEquals(Integer.valueOf(23), login.getJobseq());
		// Login 2 sits at position 20, with position 10 given through setFposition, and gives
		// Manajer. Login 1 has no such position and also gives Manajer, its own position 10.
		assertEquals("Manajer", login.getPermanentPosition().getName());
		assertEquals("Manajer", em.find(Xlogin.class, 1).getPermanentPosition().getName());
		assertEquals(1, em.find(Xemployee.class, "N001").getXlogins().size());
		// Found by 10, the value seeded as positionid, not previledgeid 1.
		assertEquals("1", em.find(Xpreviledge.class, 10L).getXpositions().get(0).getXpreviledge().getIdm());
	}

	@Test
	public void officeStaysWhenAnEmployeeSharingItIsMergedOrRemoved() {
		// N003 shares office 100, and the detached copy points at a stale, renamed office. After
		// merge and remove, the office keeps its seeded name and only the employee is gone.
		inTx(e -> e.persist(employee("N003", "Dewi", e.find(Xentita.class, 100))));
		Xentita staleCopy = office(100, "Renamed", "/100/", 0, null);
		Xemployee detached = employee("N003", "Dewi", staleCopy);
		inTx(e -> e.remove(e.merge(detached)));

		EntityManager other = emf.createEntityManager();
		assertEquals("Kantor Pusat", other.find(Xemployee.class, "N001").getAccOffice().getName());
		assertNull(other.find(Xemployee.class, "N003"));
		other.close();
	}

	@Test
	public void organisationQueriesAnswerFromTheData() {
		// hierTop is a LIKE pattern. /100/101% matches only the branch, giving login 2, while
		// /100/% covers both offices and both logins.
		List<?> logins = em.createNamedQuery("Xlogin.findLoginsEntityScope")
				.setParameter("hierTop", "/100/101%").getResultList();
		assertEquals(1, logins.size());
		assertEquals(Integer.valueOf(2), ((Xlogin) logins.get(0)).getLoginid());
		assertEquals(2, em.createNamedQuery("Xlogin.findLoginsEntityScope")
				.setParameter("hierTop", "/100/%").getResultList().size());

		// Head office 100 is found by entity id; branch 101, which has a parent and subBranch 1,
		// is not.
		assertEquals(1, em.createNamedQuery("Xentita.searchMainOfficeByEntityId").setParameter(1, 100)
				.getResultList().size());
		assertTrue(em.createNamedQuery("Xentita.searchMainOfficeByEntityId").setParameter(1, 101)
				.getResultList().isEmpty());

		assertEquals(Collections.singletonList("Budi"), em.createNamedQuery("Xemp.findName")
				.setParameter("entityid", 100).setParameter("name", "%u%").getResultList());
		assertEquals(Arrays.asList("N001", "N002"),
				em.createNamedQuery("Xemp.findNpp").setParameter("npp", "N00%").getResultList());
		assertEquals(Collections.singletonList("Manajer"), em.createNamedQuery("Xpos.findName")
				.setParameter("accOffice", 100).setParameter("name", "Man%").getResultList());
		// Cabang Satu also contains an a but is expected to be absent, so this query narrows on
		// more than the name.
		assertEquals(Collections.singletonList("Kantor Pusat"),
				em.createNamedQuery("Xentita.findName").setParameter("name", "%a%").getResultList());
	}

	@Test
	public void authorityQueriesReadTheViews() {
		// Login 1's row holds its id, office 100, and the "1" seeded as idm for privilege 10.
		// Login 2's privilege was seeded with "0" and gives no row.
		List<?> approver = em.createNamedQuery("Xlogin.findIdmLogin").setParameter(1, 1).getResultList();
		assertEquals(1, approver.size());
		assertArrayEquals(new Object[] { 1, 100, "1" }, (Object[]) approver.get(0));
		assertTrue(em.createNamedQuery("Xlogin.findIdmLogin").setParameter(1, 2).getResultList().isEmpty());

		List<?> approvers = em.createNamedQuery("Xpos.findIdmApprove").setParameter(1, 100).getResultList();
		assertEquals(1, approvers.size());
		IdmLoginAuthority auth = (IdmLoginAuthority) approvers.get(0);
		assertEquals(Integer.valueOf(1), auth.getLoginid());
		assertEquals(Integer.valueOf(1), auth.getInit());
		assertEquals(Integer.valueOf(100), auth.getAccOffice());

		List<?> all = em.createNamedQuery("Xpos.findAllIdmApprove").getResultList();
		assertEquals(2, all.size());
	}

	@Test
	public void loginQueriesGiveLoginNppAndName() {
		// At office 100, each query yields only login 1, built as an IdmLogin whose last two parts
		// are null.
		for (String query : new String[] { "Xemp.OfficeMember", "Xlogin.findLoginEScope",
				"Xlogin.findIdmInitiator", "Xlogin.findIdmApproval" }) {
			List<?> found = em.createNamedQuery(query).setParameter(1, 100).getResultList();
			assertEquals(query, 1, found.size());
			IdmLogin login = (IdmLogin) found.get(0);
			assertEquals(query, "(1)(N001)(Budi)(null)(null)", login.toString());
		}
		// Office 101 still lists Sari as a member, but with both flags seeded as "0" she is
		// neither initiator nor approver there.
		assertEquals(1, em.createNamedQuery("Xemp.OfficeMember").setParameter(1, 101).getResultList().size());
		assertTrue(em.createNamedQuery("Xlogin.findIdmInitiator").setParameter(1, 101).getResultList().isEmpty());
		assertTrue(em.createNamedQuery("Xlogin.findIdmApproval").setParameter(1, 101).getResultList().isEmpty());
	}

	@Test
	public void requestBodiesLoadWhatTheyName() throws Exception {
		// enrich fills the request's entities from the ids in its JSON. assertSame shows it goes
		// through this entity manager and gets the instance find already holds.
		ObjectMapper mapper = new ObjectMapper();
		ChgPosReq chg = mapper.readValue("{\"loginid\":1,\"tpos\":20}", ChgPosReq.class);
		chg.enrich(em);
		assertSame(em.find(Xlogin.class, 1), chg.getXlogin());
		assertEquals("Staf", chg.gettPosition().getName());

		// Login 3 has no position and exists only inside a transaction rolled back afterwards, so
		// the shared database stays as seeded.
		em.getTransaction().begin();
		Xlogin noPosition = new Xlogin();
		noPosition.setLoginid(3);
		em.persist(noPosition);
		ChgPosReq fromNoPosition = mapper.readValue("{\"loginid\":3,\"tpos\":20}", ChgPosReq.class);
		fromNoPosition.enrich(em);
		em.getTransaction().rollback();
		assertSame(noPosition, fromNoPosition.getXlogin());
		assertEquals("Staf", fromNoPosition.gettPosition().getName());

		UserAddReq add = mapper.readValue("{\"positionid\":10}", UserAddReq.class);
		add.enrich(em);
		assertEquals("Manajer", add.getXposition().getName());
	}
}
