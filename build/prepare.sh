#!/usr/bin/env bash
# Prepares what Maven can't do alone for an Android app, then the build runs with plain `mvn`:
#  1. the build extension that puts AARs on the class path (type aar handled as a jar),
#  2. a file repository (target/aar-repo) holding each AAR's classes.jar under its own coordinates,
#  3. the resources: io.solvevia.android.R and the libraries' R classes, and the resource package
#     that Robolectric loads, made by Debian's aapt,
#  4. the source subset: src/main/java less the files listed in build/left-out.txt.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
cd "$top"
T=target
REPO=$T/aar-repo
mkdir -p $REPO $T/aars

# 1. the extension
ext=$REPO/local/build/aar-as-jar-handler/1
if [ ! -f $ext/aar-as-jar-handler-1.jar ]; then
  mkdir -p $ext $T/ext/META-INF/plexus
  cp build/aar-handler-components.xml $T/ext/META-INF/plexus/components.xml
  (cd $T/ext && jar cf "$top/$ext/aar-as-jar-handler-1.jar" META-INF)
  printf '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>aar-as-jar-handler</artifactId><version>1</version></project>\n' > $ext/aar-as-jar-handler-1.pom
fi

# 2. the AARs
if [ ! -f $T/aar-list.txt ] || [ build/aars.txt -nt $T/aar-list.txt ] || [ build/aars.pom.xml -nt $T/aar-list.txt ]; then
  deps=$(python3 -c '
import sys
for line in open("build/aars.txt"):
    f = line.split("#")[0].strip().split(":")
    if len(f) < 3: continue
    ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if f[3:] == ["*"] else ""
    kind = "jar" if f[3:] == ["jar"] else "aar"
    sys.stdout.write(f"<dependency><groupId>{f[0]}</groupId><artifactId>{f[1]}</artifactId><version>{f[2]}</version><type>{kind}</type>{ex}</dependency>")
')
  sed "s#<!-- @AARS@[^>]*-->#$deps#" build/aars.pom.xml > $T/aars-pom.xml
  mvn -q -B -f $T/aars-pom.xml dependency:list -DincludeTypes=aar -DoutputAbsoluteArtifactFilename=true \
      -DoutputFile="$top/$T/aar-list.txt" > $T/aar-list.log || { cat $T/aar-list.log; exit 1; }
fi
python3 build/lay_aars.py $T/aar-list.txt $REPO $T/aars

# 3. resources
if [ src/main/res -nt $T/res-apk/resources.ap_ ] || [ src/main/AndroidManifest.xml -nt $T/res-apk/resources.ap_ ] \
   || [ ! -f $T/res-apk/resources.ap_ ] || [ $T/aar-list.txt -nt $T/res-apk/resources.ap_ ] || [ -n "$(find src/main/res -newer $T/res-apk/resources.ap_ 2>/dev/null | head -1)" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/res-apk
  args=()
  pkgs=()
  for d in $T/aars/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ] && [ -f "$d/package" ]; then pkgs+=("$(cat "$d/package")"); fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/res-apk/resources.ap_ --extra-packages "$extra" ${AAPT_ASSETS:+-A src/main/assets}
  # aapt1 knows no android:lStar (API 31); the libraries' code reads the styleable index under that name
  find $T/generated-sources/r -name R.java -exec sed -i -E \
    's#^(\s*)public static( final)? int ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1public static\2 int ColorStateListItem_android_lStar=\3;#' {} +
  # the app's code reads its view ids as R.ViewIds.<name> too: the same ids under that name
  python3 -c 'import re,sys; p=sys.argv[1]; s=open(p).read(); m=re.search(r"\n(\s*)public static final class id \{.*?\n\1\}", s, re.S)
if m and "class ViewIds" not in s: s=s[:m.end()]+m.group(0).replace("class id {","class ViewIds {",1)+s[m.end():]; open(p,"w").write(s)' \
    $T/generated-sources/r/io/solvevia/android/R.java
fi

# 4. the source subset
rm -rf $T/src-subset; mkdir -p $T/src-subset
python3 build/subset.py src/main/java $T/src-subset build/left-out.txt
