#!/bin/bash
# Makes $POM_HOME/config (JKS key store and trust store, pomTrustStore.xml, common.properties with the
# passwords encrypted by the tool) and $APPSERVER_HOME/lib (the stand-in Crypto jar and ddconfig.xml),
# and $POM_HOME/bin/conf/eventsdk.properties (the shipped one, with these passwords),
# after mvn -B verify. Arguments: key store, trust store and AAOD passwords.
set -euo pipefail
BASE_DIR=$(cd "$(dirname "$0")/../.." && pwd)
KS_PASS=${1:-keystorePass1}
TS_PASS=${2:-truststorePass1}
AAOD_PASS=${3:-aaodPass1}
CONFIG=$POM_HOME/config
rm -rf "$CONFIG" && mkdir -p "$CONFIG" "$APPSERVER_HOME/lib"
keytool -genkeypair -noprompt -alias pom -keyalg RSA -keysize 2048 -validity 365 -dname "CN=$(hostname)" \
    -ext "san=dns:localhost,dns:$(hostname),ip:127.0.0.1,ip:$(hostname -i | awk '{print $1}')" \
    -storetype JKS -keystore "$CONFIG/pomKeyStore" -storepass "$KS_PASS" -keypass "$KS_PASS"
keytool -exportcert -rfc -alias pom -keystore "$CONFIG/pomKeyStore" -storepass "$KS_PASS" -file "$CONFIG/pom.crt"
keytool -importcert -noprompt -alias pom -file "$CONFIG/pom.crt" -storetype JKS \
    -keystore "$CONFIG/pomTrustStore" -storepass "$TS_PASS"
echo '<truststores/>' > "$CONFIG/pomTrustStore.xml"
TOOL="$BASE_DIR/POMSecurityManagementTool.sh"
{
    echo "POM_KEYSTORE_PASSWORD=$("$TOOL" -o ENCRYPT -r 3.X_OR_PREVIOUS -d "$KS_PASS")"
    echo "POM_TRUSTSTORE_PASSWORD=$("$TOOL" -o ENCRYPT -r 3.X_OR_PREVIOUS -d "$TS_PASS")"
} > "$CONFIG/common.properties"
jar cf "$APPSERVER_HOME/lib/aaod-crypto.jar" -C "$BASE_DIR/target/test-classes" com/jaltatia/ade
AAOD_VALUE=$(java -cp "$BASE_DIR/target/test-classes" com.jaltatia.ade.common.utils.crypto.Crypto "$AAOD_PASS")
echo "<ddconfig><certificateInfo><password value=\"$AAOD_VALUE\"/></certificateInfo></ddconfig>" > "$APPSERVER_HOME/lib/ddconfig.xml"
mkdir -p "$POM_HOME/bin/conf"
sed -e "s|^ssl.keystore.password=.*|ssl.keystore.password=$KS_PASS|" -e "s|^ssl.truststore.password=.*|ssl.truststore.password=$TS_PASS|" \
    "$BASE_DIR/src/main/resources/eventsdk.properties" > "$POM_HOME/bin/conf/eventsdk.properties"
