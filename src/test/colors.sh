# Types one session into the start and checks what came back, one check a job.
out=$(mvn -q -B compile exec:java 2>&1 <<'EOF'
colors SKY get
/colors SKY set #0000ff
colors WATER set #00ff00
colors WATER get
colors FOLIAGE set #123456
colors GRASS set #0a0b0c
colors GRASS reset
colors FOG set #fff
colors FOG set #gggggg
colors FOG set ff8800
colors PURPLE get
colors
colors RESET_ALL
EOF
)
echo "$out"
passed=0 failed=0
check() { if printf %s "$out" | grep -Pzq "$2"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1"; fi; }
check load 'Sky color is set to default\n'
check register '\[registered color_changer:color_code]'
check set "default\n.*\nSky color was set to #0000ff \[color 0000ff] \[hover Click to copy: 0xff .*\[click copy 0xff]\nplains: sky 0000ff.*\n\[all chunks rebuilt]\nWater color was set to #00ff00"
check get 'Water color is set to #00ff00'
check mixin 'water 00ff00, water fog 050533, foliage 123456, grass 0a0b0c\n'
check reset "Grass color was reset to default\n.*grass 91bd59"
check refused "string: fff\n.*\nInvalid hex string: gggggg\n.*\nExpected '#'.*\n.*\nUnknown value: PURPLE\n.*\nUnknown or incomplete command\n.*\n"
check reset_all 'rebuilt]\nReset all biome colors\nplains: sky 78a7ff, fog c0d8ff, water 3f76e4, water fog 050533, foliage 77ab2f, grass 91bd59'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
