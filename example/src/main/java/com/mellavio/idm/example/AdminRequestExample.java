/*
 * Sets up the "idm" persistence unit on an in-memory H2 database in MySQL mode, with the tables
 * generated from the entity mappings. One transaction stores the office, privilege, position,
 * employee and login before the admin request that names that login, and then commits. The named
 * query then runs outside the transaction. Login id 1 ties the steps together: it is the workflow
 * map key, the reviewer entry and the query's pattern.
 */
package com.mellavio.idm.example;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.mellavio.idm.core.bean.CurrActorEntity;
import com.mellavio.idm.core.entity.XAdminRequest;
import com.mellavio.idm.core.entity.XUserRequest;
import com.mellavio.idm.core.entity.XWFParam;
import com.mellavio.idm.core.entity.Xemployee;
import com.mellavio.idm.core.entity.Xentita;
import com.mellavio.idm.core.entity.Xlogin;
import com.mellavio.idm.core.entity.Xposition;
import com.mellavio.idm.core.entity.Xpreviledge;

/**
 * A caller's use of the library: saves an office, a privilege, a position, an employee and a
 * login, then an admin request waiting on that login; prints the request's XML and the login's
 * worklist.
 */
public class AdminRequestExample {

	public static void main(String[] args) {
		Map<String, String> settings = new HashMap<>();
		// With `DB_CLOSE_DELAY=-1`, H2 keeps the in-memory database until the JVM exits, rather
		// than dropping it when its last connection closes.
		settings.put("javax.persistence.jdbc.url", "jdbc:h2:mem:idm;MODE=MySQL;DB_CLOSE_DELAY=-1");
		settings.put("javax.persistence.jdbc.driver", "org.h2.Driver");
		// The "create" action builds the tables when the factory is created, so no schema script
		// is needed.
		settings.put("javax.persistence.schema-generation.database.action", "create");
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("idm", settings);
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();

		Xentita office = new Xentita();
		office.setEntityid(100);
		office.setOfficeId(100);
		office.setName("Kantor Pusat");
		office.setSubBranch(0);
		Xpreviledge privilege = new Xpreviledge();
		privilege.setPositionid(10L);
		// The privilege uses the same id, 10, as the position it is attached to below.
		privilege.setPreviledgeid(10L);
		privilege.setIdm("1");
		privilege.setIdmapprove("1");
		Xposition position = new Xposition();
		position.setPositionid(10L);
		position.setName("Manajer");
		position.setAccOffice(office);
		position.setXpreviledge(privilege);
		Xemployee employee = new Xemployee();
		employee.setNpp("N001");
		employee.setName("Budi");
		employee.setAccOffice(office);
		Xlogin login = new Xlogin();
		// This id, written as the string "1", is what the workflow map, the reviewer list and the
		// worklist pattern refer to.
		login.setLoginid(1);
		login.setXemployee(employee);
		login.setXposition(position);
		em.persist(office);
		em.persist(privilege);
		em.persist(position);
		em.persist(employee);
		em.persist(login);

		XUserRequest userRequest = new XUserRequest();
		userRequest.setNpp("N002");
		userRequest.setMode(XUserRequest.REQ_CREATE_NPP_LOGIN);
		XWFParam workflow = new XWFParam();
		// The key "1" matches the login id stored above.
		workflow.initFromXadmReq(Collections.singletonMap("1", 1), null);
		workflow.setInitiator(login);
		XAdminRequest request = new XAdminRequest();
		request.addUserReq(userRequest);
		request.setReviewer(Collections.singletonList("1"));
		request.setXwfparam(workflow);
		em.persist(request);
		em.getTransaction().commit();

		// The XML is printed after the commit, once the request and its user request have been
		// persisted.
		System.out.println(request.getXmlStr());
		// The surrounding quotes in the LIKE pattern `%"1"%` stop it matching longer ids. For
		// example, stored text holding `"10"` or `"21"` does not match, while text holding `"1"`
		// does.
		List<?> worklist = em.createNamedQuery("XWF.findCurrActor").setParameter("loginid", "%\"1\"%")
				.getResultList();
		for (Object row : worklist) {
			// Each row must be a `CurrActorEntity`; any other result type from the named query
			// would throw a `ClassCastException` here.
			CurrActorEntity actor = (CurrActorEntity) row;
			System.out.printf("login 1 works on admin request %d at stage %d%n", actor.getXadmid(), actor.getStage());
		}
		// The entity manager is closed before the factory that created it.
		em.close();
		emf.close();
	}
}
