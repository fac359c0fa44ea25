-- Views read by the named native queries of XWFParam, Xlogin and Xposition.
CREATE OR REPLACE VIEW v_curractor AS
  SELECT w.currActor, a.id AS xadmid, w.stage, w.lockActor, w.lockDate, w.currScore, w.targetScore
  FROM xwfparam w INNER JOIN xadmreq a ON a.xwfparam = w.id;

CREATE OR REPLACE VIEW v_approval AS
  SELECT xl.loginid, xp.accOffice, xprev.idminit
  FROM xlogin xl
  INNER JOIN xposition xp ON xl.positionid = xp.positionid
  INNER JOIN xpreviledge xprev ON xp.previledgeid = xprev.previledgeid
  WHERE xprev.idmapprove > 0;

CREATE OR REPLACE VIEW v_idmauth AS
  SELECT xl.loginid, xp.accOffice, xprev.idminit AS idm
  FROM xlogin xl
  LEFT JOIN xposition xp ON xl.positionid = xp.positionid
  LEFT JOIN xpreviledge xprev ON xp.previledgeid = xprev.previledgeid;
