# Run by Maven at initialize: puts the AAR dependencies' classes on the class path, then compiles the
# app's resources with theirs into the R classes and the resource apk that Robolectric loads.
set -e
B=$(pwd)/target
rm -rf "$B/aar-unpacked" "$B/generated-r"
mkdir -p "$B/generated-r" "$B/classes/com/android/tools"
RES=""
PKGS=""
for a in "$B"/aar/*.aar; do
  d="$B/aar-unpacked/$(basename "$a" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$a")
  if [ -f "$d/classes.jar" ]; then
    mkdir "$d/classes"
    (cd "$d/classes" && jar xf ../classes.jar)
    cp -r "$d/classes/." "$B/classes/"
    # A library whose classes use its own R gets that R class from aapt.
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if grep -rqa "$(echo "$p" | tr . /)/R\\$" "$d/classes"; then PKGS="$PKGS:$p"; fi
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the <id name=...> values tag.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES="$RES -S $d/res"
  fi
done
rm -rf "$B/classes/META-INF"
# The manifest's package is the application id; the app's R class stands in the code's namespace.
aapt package -f -m --auto-add-overlay --custom-package messenger.chat.social.messenger -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-r" \
  --extra-packages "${PKGS#:}" -F "$B/resources.ap_"
javac -nowarn --release 17 -d "$B/classes" $(find "$B/generated-r" -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=messenger.chat.social.messenger\n' \
  "$(pwd)/src/main/AndroidManifest.xml" "$B/resources.ap_" > "$B/classes/com/android/tools/test_config.properties"
