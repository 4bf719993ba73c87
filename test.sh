#!/bin/sh
# Checks the default config, then each kind of line.
mvn -q package >&2 || exit 1
cd target && rm -rf plugins
run() { mvn -q -f .. exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="$*" | grep -ao '/.*'; }
out=$(run Ann,player
printf '%s\n' 'Commands On Respawn:' '- say hi, %player%' '- vip,true,give %player%' '- vip,false,say %player%, hi' '- vip,true' >plugins/RespawnCommands/config.yml
run Ann,player,vip Bob,op,vip Cy,op)
[ "$out" = '/say Ann respawned
/say hi, Ann
/give Ann
/vip,true
/say hi, Bob
/say Bob, hi
/vip,true
/say hi, Cy
/vip,true' ] && echo '1 passed, 0 failed' && exit
echo "$out
0 passed, 1 failed"
exit 1
