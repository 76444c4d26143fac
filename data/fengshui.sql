-- Builds src/main/assets/databases/fengshui.db, one row a day of 2015, from the Chinese almanac:
--   sqlite3 src/main/assets/databases/fengshui.db < data/fengshui.sql
-- Ratings: 1 good, 0 average, -1 bad, given by the day officer; chong is the clashing animal and age.
DROP TABLE IF EXISTS fengshui;
CREATE TABLE fengshui (riqi TEXT PRIMARY KEY, business INTEGER, travel INTEGER, movehouse INTEGER,
  negotiate INTEGER, renovate INTEGER, wedding INTEGER, chong TEXT);

WITH RECURSIVE
  days(day) AS (SELECT '2015-01-01' UNION ALL SELECT date(day, '+1 day') FROM days WHERE day < '2015-12-31'),
  -- month branch m starts on the solar term's day
  months(start, m) AS (VALUES ('2015-01-01', 0), ('2015-01-06', 1), ('2015-02-04', 2), ('2015-03-06', 3),
    ('2015-04-05', 4), ('2015-05-06', 5), ('2015-06-06', 6), ('2015-07-07', 7), ('2015-08-08', 8),
    ('2015-09-08', 9), ('2015-10-08', 10), ('2015-11-08', 11), ('2015-12-07', 0)),
  -- day officers: Establish, Remove, Full, Balance, Stable, Initiate, Destruction, Danger, Success,
  -- Receive, Open, Close
  officers(o, business, travel, movehouse, negotiate, renovate, wedding) AS (VALUES
    (0, 1, 1, 0, 1, -1, 0), (1, -1, 1, 1, 0, 1, 0), (2, 1, 0, -1, 1, -1, 0), (3, 0, 0, 0, 0, 1, 0),
    (4, 1, -1, 1, 1, 0, 1), (5, -1, -1, -1, 0, 1, 0), (6, -1, -1, -1, -1, -1, -1), (7, 0, -1, 0, 0, 0, 0),
    (8, 1, 1, 1, 1, 1, 1), (9, 1, -1, 1, 1, 0, 0), (10, 1, 1, 1, 1, 0, 1), (11, -1, -1, -1, -1, 0, -1)),
  animals(branch, name) AS (VALUES (0, 'Rat'), (1, 'Ox'), (2, 'Tiger'), (3, 'Rabbit'), (4, 'Dragon'),
    (5, 'Snake'), (6, 'Horse'), (7, 'Goat'), (8, 'Monkey'), (9, 'Rooster'), (10, 'Dog'), (11, 'Pig')),
  -- day pillar p from the Julian day number; s its stem, b its branch
  pillars AS (SELECT day, p % 10 AS s, p % 12 AS b,
      (SELECT m FROM months WHERE start <= day ORDER BY start DESC LIMIT 1) AS m
    FROM (SELECT day, (CAST(julianday(day) + 0.5 AS INTEGER) + 49) % 60 AS p FROM days)),
  -- the clashing pillar: stem s + 4, branch b + 6, its index k in the sixty
  clashes AS (SELECT day, s, b, m, (b + 6) % 12 AS cb, ((6 * ((s + 4) % 10) - 5 * ((b + 6) % 12)) % 60 + 60) % 60 AS k
    FROM pillars)
INSERT INTO fengshui
SELECT replace(day, '-', ''), o.business, o.travel, o.movehouse, o.negotiate, o.renovate, o.wedding,
    a.name || ' ' || ((2011 - k) % 60)
  FROM clashes JOIN officers o ON o.o = (b - m + 12) % 12 JOIN animals a ON a.branch = cb
  ORDER BY day;
