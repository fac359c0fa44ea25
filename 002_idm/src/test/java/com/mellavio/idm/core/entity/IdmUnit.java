package com.mellavio.idm.core.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Opens the unit "idm" on a fresh in-memory H2 database with the schema created; its subclasses
 * share one such database, holding the organisation below, per test class.
 */
public class IdmUnit {
	/**
	 * Raised on each class setup, so every test class gets its own database name and never sees
	 * another class's rows.
	 */
	private static int count;
	protected static EntityManagerFactory emf;

	@BeforeClass
	public static void openSeeded() {
		Map<String, String> props = new HashMap<>();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between entity managers while no
		// connection is open. MODE=MySQL makes H2 accept MySQL syntax.
		props.put("javax.persistence.jdbc.url", "jdbc:h2:mem:idm" + (++count) + ";MODE=MySQL;DB_CLOSE_DELAY=-1");
		props.put("javax.persistence.jdbc.driver", "org.h2.Driver");
		props.put("javax.persistence.schema-generation.database.action", "create");
		emf = Persistence.createEntityManagerFactory("idm", props);
		// Seeding runs once per test class, so rows that one test adds remain visible to later
		// tests in the same class.
		inTx(IdmUnit::seedOrganisation);
	}

	@AfterClass
	public static void close() {
		emf.close();
	}

	/** Runs the work in its own entity manager and transaction. */
	public static void inTx(Consumer<EntityManager> work) {
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			work.accept(em);
			// If the work throws, commit is skipped, but close still runs.
			em.getTransaction().commit();
		} finally {
			em.close();
		}
	}

	/**
	 * Head office 100 with branch 101; approver position 10 (Manajer, office 100, privilege 1) and
	 * clerk position 20 (Staf, branch 101, privilege 2); employees N001 Budi and N002 Sari; login 1
	 * of N001 at position 10, login 2 of N002 at position 20 acting at position 10.
	 */
	public static void seedOrganisation(EntityManager em) {
		Xentita head = office(100, "Kantor Pusat", "/100/", 0, null);
		Xentita branch = office(101, "Cabang Satu", "/100/101/", 1, head);
		Xposition manager = position(10L, "Manajer", head, privilege(10L, 1L, "1", "1"));
		Xposition clerk = position(20L, "Staf", branch, privilege(20L, 2L, "0", "0"));
		Xemployee budi = employee("N001", "Budi", head);
		Xemployee sari = employee("N002", "Sari", branch);
		// Offices, privileges and positions are persisted before the employees that refer to them.
		for (Object o : new Object[] { head, branch, manager.getXpreviledge(), clerk.getXpreviledge(), manager,
				clerk, budi, sari }) {
			em.persist(o);
		}
		// Logins go in last, after every row they point to.
		em.persist(login(1, budi, manager, null));
		em.persist(login(2, sari, clerk, manager));
	}

	static Xentita office(int id, String name, String hierarchy, int subBranch, Xentita parent) {
		Xentita x = new Xentita();
		x.setEntityid(id);
		x.setOfficeId(id);
		x.setAccOffice(id);
		x.setName(name);
		x.setHierarchy(hierarchy);
		x.setSubBranch(subBranch);
		x.setParent(parent);
		return x;
	}

	static Xpreviledge privilege(Long positionid, Long previledgeid, String init, String approve) {
		Xpreviledge p = new Xpreviledge();
		p.setPositionid(positionid);
		p.setPreviledgeid(previledgeid);
		p.setIdm(init);
		p.setIdmapprove(approve);
		return p;
	}

	static Xposition position(Long id, String name, Xentita office, Xpreviledge privilege) {
		Xposition p = new Xposition();
		p.setPositionid(id);
		p.setName(name);
		p.setAccOffice(office);
		p.setXpreviledge(privilege);
		// Derived from the position id, so position 20 has job 21, organisation 22 and sequence
		// 23; the login tests read these numbers back.
		p.setJobid(id.intValue() + 1);
		p.setOrgaid(id.intValue() + 2);
		p.setJobseq(id.intValue() + 3);
		return p;
	}

	static Xemployee employee(String npp, String name, Xentita office) {
		Xemployee e = new Xemployee();
		e.setNpp(npp);
		e.setName(name);
		e.setAccOffice(office);
		return e;
	}

	static Xlogin login(int id, Xemployee employee, Xposition position, Xposition acting) {
		Xlogin l = new Xlogin();
		l.setLoginid(id);
		l.setXemployee(employee);
		l.setXposition(position);
		l.setFposition(acting);
		return l;
	}
}
