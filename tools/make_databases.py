#!/usr/bin/env python3
"""Makes the three databases that the app installs from src/main/assets.
Encrypted fields are what MainActivity.encrypt gives: AES/CBC/PKCS7 with the app's key and IV, Base64 in
76-character lines (Base64.DEFAULT). Needs the openssl command. Run from the project's root."""
import base64, os, sqlite3, subprocess

KEY = b"SynonymDictKey16"  # as in MainActivity.encrypt and decrypt
IV = b"SynonymDictIV016"
ASSETS = "src/main/assets"


def encrypt(text):
    raw = subprocess.run(["openssl", "enc", "-aes-128-cbc", "-K", KEY.hex(), "-iv", IV.hex()],
                         input=text.encode("utf-8"), capture_output=True, check=True).stdout
    return base64.encodebytes(raw).decode("ascii")


def make(name, schema, sql, rows):
    path = os.path.join(ASSETS, name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute(schema)
    db.executemany(sql, rows)
    db.execute("PRAGMA user_version = 1")  # the helpers' version: an older installed copy is replaced
    db.commit()
    db.close()


# "unhappy" stands before "happy": a search for "happy" must still list the exact match first
WORDS = [
    ("unhappy", "sad, miserable, gloomy, downcast"),
    ("happy", "glad, cheerful, joyful, content"),
    ("happiness", "joy, delight, gladness, bliss"),
    ("quick", "fast, rapid, swift, speedy"),
    ("quickly", "fast, rapidly, swiftly, promptly"),
    ("big", "large, huge, great, vast"),
    ("small", "little, tiny, minor, slight"),
    ("smart", "clever, bright, intelligent, sharp"),
    ("begin", "start, commence, open, launch"),
    ("beginning", "start, opening, outset, origin"),
    ("brave", "bold, courageous, fearless, daring"),
    ("calm", "quiet, peaceful, still, serene"),
]

# a word and up to five synonyms; app_test_conta in strings.xml is the number of rows
QUIZ = [
    ("happy", "glad", "cheerful", "joyful", "merry", ""),
    ("big", "large", "huge", "vast", "", ""),
    ("fast", "quick", "rapid", "swift", "speedy", ""),
    ("smart", "clever", "bright", "wise", "", ""),
    ("begin", "start", "commence", "launch", "", ""),
    ("brave", "bold", "fearless", "daring", "heroic", ""),
    ("calm", "quiet", "peaceful", "serene", "", ""),
    ("angry", "mad", "furious", "irate", "cross", ""),
    ("old", "aged", "ancient", "elderly", "", ""),
    ("rich", "wealthy", "affluent", "prosperous", "", ""),
]

# titles exactly as in MainActivity.pantalla_fabulas; one row a paragraph, in reading order
FABLES = [
    ("The Wolf And The Lamb", [
        "A wolf found a lamb drinking at a stream and looked for a reason to eat it.",
        "He said the lamb was making his water muddy, but the lamb stood downstream from him. "
        "He said the lamb had insulted him a year ago, but the lamb was not yet a year old.",
        "Then you insulted me with your mother, said the wolf, and ate the lamb all the same. "
        "A bully will always find a reason.",
    ]),
    ("The Lion And The Mouse", [
        "A mouse woke a sleeping lion by running over his nose. The lion caught it and was about to eat it.",
        "Let me go, begged the mouse, and one day I will help you. The lion laughed and let it go.",
        "Later the lion was caught in a hunter's net. The mouse heard him roar and chewed the ropes until he was free. "
        "Little friends can be great friends.",
    ]),
    ("The Hare and the Tortoise", [
        "A hare laughed at a tortoise for being so slow, so the tortoise asked him to run a race.",
        "The hare ran far ahead, then lay down for a nap, sure that he had plenty of time.",
        "The tortoise kept walking without a stop and crossed the line before the hare woke up. "
        "Slow and steady wins the race.",
    ]),
    ("The Fox and the Grapes", [
        "A hungry fox saw ripe grapes hanging high on a vine and jumped for them again and again.",
        "When he could not reach them, he walked away saying that the grapes were surely sour. "
        "It is easy to scorn what we cannot have.",
    ]),
]

make("diccionario.db", "CREATE TABLE DICC (id TEXT, name TEXT)", "INSERT INTO DICC (id, name) VALUES (?, ?)",
     [(word, encrypt(synonyms)) for word, synonyms in WORDS])
make("cuestionario.db", "CREATE TABLE synonymous (id TEXT, s0 TEXT, s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT, s5 TEXT)",
     "INSERT INTO synonymous (id, s0, s1, s2, s3, s4, s5) VALUES (?, ?, ?, ?, ?, ?, ?)",
     [(str(i),) + tuple(encrypt(s) for s in row) for i, row in enumerate(QUIZ)])
make("lecturas.db", "CREATE TABLE fabulas (nombre TEXT, texto TEXT)", "INSERT INTO fabulas (nombre, texto) VALUES (?, ?)",
     [(title, paragraph) for title, paragraphs in FABLES for paragraph in paragraphs])
