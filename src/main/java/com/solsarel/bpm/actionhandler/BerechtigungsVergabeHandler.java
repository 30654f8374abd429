/*
 * Turns a request to grant and withdraw roles and individual rights for a set of users into
 * process variables for later workflow steps, taking all data from a repository's REST search
 * endpoint. execute resolves its configured comma-separated lists, searches the users and their
 * current roles, then the roles and the rights each role grants, retrying unresolved roles by
 * name, and finally searches the affected rights to sort them into internal and external groups.
 * Every search goes through sendAdonisSearch, which can split an oversized ID list into several
 * requests, and sendAdonisSearchWorker, which hands the request to the HttpRestManager and reads
 * the answer back from a process variable. Results are written one by one through the setValue
 * overloads, which share a single ProcessVariableSetter. The manager, setter and context fields
 * are filled at the start of execute, so the helpers work only during a run.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.HttpRestManager;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.json.JSONArray;
import org.json.JSONObject;

public class BerechtigungsVergabeHandler implements ActionHandler{
    
    private static final long serialVersionUID = -6180160486392486403L;
	private static final Log logger = LogFactory.getLog(BerechtigungsVergabeHandler.class);
    

	/**
	 * Looked up through JNDI at the start of every execute; sendAdonisSearchWorker uses it for
	 * each HTTP call.
	 */
	private HttpRestManager httpRestManager;
	/**
	 * Replaced on each execute; every setValue call reuses it by setting name and value before
	 * executing it.
	 */
	private ProcessVariableSetter processVariableSetter;
	/**
	 * Kept so the helpers, which take no context parameter, can write variables and read responses
	 * for the current run.
	 */
	private ExecutionContext executionContext;

	/**
	 * Connection settings; execute overwrites each with its resolved value, which
	 * sendAdonisSearchWorker then uses for the URL and basic authentication.
	 */
	private String adoUrl;
	private String adoRepoId;
	private String user;
	private String pass;

	/**
	 * Prefix of the process variables that receive the raw search responses; with the default
	 * these are adoResponse_users, adoResponse_roles, adoResponse_rolesRetry and
	 * adoResponse_rights.
	 */
	private String responseVarPrefix = "adoResponse";
	/**
	 * Only the exact text "true" makes missing users or roles non-fatal; any other value,
	 * including "TRUE", makes the first missing one throw a plain Exception.
	 */
	private String faultTolerance = "false";
	/**
	 * Comma-separated role IDs to grant and to withdraw; they may hold ${...} placeholders,
	 * resolved on each run.
	 */
	private String rolesAdd;
	private String rolesRemove;
	/**
	 * Comma-separated user IDs; their order fixes the index i in every per-user variable execute
	 * writes.
	 */
	private String users;
	/**
	 * Comma-separated right IDs granted or withdrawn for every found user, on top of what the role
	 * changes imply.
	 */
	private String rightsAdd;
	private String rightsRemove;
	/**
	 * Role names at the same positions as the role IDs, used to find a role by name when the
	 * search by its ID finds nothing.
	 */
	private String roleNamesAdd;
	private String roleNamesRemove;
	/**
	 * Name of the variable that receives "yes" or "no"; on error the collected messages go to this
	 * name plus "_log".
	 */
	private String errorVar;
	/** The configured values of the fields execute resolves, kept so that every run resolves them anew. */
	private String[] configured;


    /**
     * Each step builds on the previous one: the per-user role sets need the role search, the
     * rights need both, and the last search only looks up rights already collected. Results leave
     * only as process variables.
     */
    @Override
    public void execute(ExecutionContext executionContext) throws Exception {
		//get HttpRestManager
		httpRestManager = JNDIHelper.getJNDIObject(HttpRestManager.class, JNDIHelper.getJNDIContext(executionContext));
		processVariableSetter = new ProcessVariableSetter();
		this.executionContext = executionContext;

		String errorLog = "";
		boolean errorOccured = false;
		// Snapshot of the node's variables, used for every placeholder resolution in this run.
		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// The four connection fields are overwritten just below with resolved text, unlike the
		// list fields, so their templates are captured on the first run; otherwise a second run
		// would resolve already-resolved values and lose any placeholder.
		if (configured == null) {
			configured = new String[] { user, pass, adoUrl, adoRepoId };
		}
		user = VariablesHelper.replaceVariablesFromProperties(configured[0], map, executionContext);
		pass = VariablesHelper.replaceVariablesFromProperties(configured[1], map, executionContext);
		adoUrl = VariablesHelper.replaceVariablesFromProperties(configured[2], map, executionContext);
		adoRepoId = VariablesHelper.replaceVariablesFromProperties(configured[3], map, executionContext);

		// split keeps spaces and drops trailing empty entries: "a, b," gives "a" and " b", while
		// an empty string gives one empty entry, handled below.
		String[] rolesAddArray = VariablesHelper.replaceVariablesFromProperties(rolesAdd, map, executionContext)
				.split(",");
		String[] rolesRemoveArray = VariablesHelper
				.replaceVariablesFromProperties(rolesRemove, map, executionContext).split(",");

		String[] usersArray = VariablesHelper.replaceVariablesFromProperties(users, map, executionContext)
				.split(",");

		String[] rightsAddArray = VariablesHelper.replaceVariablesFromProperties(rightsAdd, map, executionContext)
				.split(",");
		String[] rightsRemoveArray = VariablesHelper
				.replaceVariablesFromProperties(rightsRemove, map, executionContext).split(",");

		String[] roleNamesAddArray = VariablesHelper
				.replaceVariablesFromProperties(roleNamesAdd, map, executionContext).split(",");
		String[] roleNamesRemoveArray = VariablesHelper
				.replaceVariablesFromProperties(roleNamesRemove, map, executionContext).split(",");

		// Turns the single empty entry that split returns for an empty or blank input into an
		// empty array, so no blank ID reaches the searches or the per-user sets.
		if (rolesAddArray.length == 1 && rolesAddArray[0].isBlank())
			rolesAddArray = new String[0];

		if (rolesRemoveArray.length == 1 && rolesRemoveArray[0].isBlank())
			rolesRemoveArray = new String[0];

		if (rightsAddArray.length == 1 && rightsAddArray[0].isBlank())
			rightsAddArray = new String[0];

		if (rightsRemoveArray.length == 1 && rightsRemoveArray[0].isBlank())
			rightsRemoveArray = new String[0];

		if (roleNamesAddArray.length == 1 && roleNamesAddArray[0].isBlank())
			roleNamesAddArray = new String[0];

		if (roleNamesRemoveArray.length == 1 && roleNamesRemoveArray[0].isBlank())
			roleNamesRemoveArray = new String[0];

		List<String> addList = new ArrayList<>(Arrays.asList(rolesAddArray));
		List<String> removeList = new ArrayList<>(Arrays.asList(rolesRemoveArray));

		// A role in both lists is dropped from the add list first, so the second removeIf finds
		// nothing left to drop and the role stays only in the remove list; e.g. add "r1,r2" and
		// remove "r2" give add [r1] and remove [r2].
		addList.removeIf(removeList::contains);
		removeList.removeIf(addList::contains);

		// The by-name retry writes back into these arrays by position, so their order must stay as
		// it is from here on.
		rolesAddArray = addList.toArray(new String[0]);
		rolesRemoveArray = removeList.toArray(new String[0]);

		// fetch Users
		Filter[] filterUsers = new Filter[] {
				new Filter("ID", "OP_CONTAINS_ANY", new String[][] { usersArray }) };
		String[] attributesUsers = new String[] { "BELONGS_TO_WE", "HAS_ROLE_WE" };

		// Keyed by user ID as the search returns it; a requested ID absent here counts as a user
		// not found.
		HashMap<String, List<String>> userRoleMap = new HashMap<>();
		HashMap<String, String> userNameMap = new HashMap<>();
		// All current roles of all found users; they join the role search so the rights a user may
		// lose are known.
		HashSet<String> userRoleSet = new HashSet<>();

		JSONObject responseUsers = new JSONObject(sendAdonisSearch(filterUsers, attributesUsers,
				responseVarPrefix + "_users", executionContext));
		JSONArray itemsUsers = responseUsers.getJSONArray("items");
		List<String> userRoles;
		int lengthUser = itemsUsers.length();
		for (int i = 0; i < lengthUser; i++) {
			// getAttribute returns null when an item has no HAS_ROLE_WE attribute, and the
			// NullPointerException from calling getJSONArray on it turns that case into an empty
			// role list.
			try {
				userRoles = StreamSupport
						.stream(getAttribute(itemsUsers.getJSONObject(i).getJSONArray("attributes"), "HAS_ROLE_WE")
								.getJSONArray("targets").spliterator(), true)
						.map(e -> ((JSONObject) e).getString("id"))
						.collect(Collectors.toList());
			} catch (NullPointerException n) {
				logger.info("no Roles found for user " + itemsUsers.getJSONObject(i).getString("name"));
				userRoles = new ArrayList<String>();
			}
			String id = itemsUsers.getJSONObject(i).getString("id");
			userRoleMap.put(id, userRoles);
			userNameMap.put(id, itemsUsers.getJSONObject(i).getString("name"));
			userRoleSet.addAll(userRoles);
		}
		// With fault tolerance a missing user keeps its index but gets empty change sets below.
		for (int i = 0; i < usersArray.length; i++) {
			if (!userRoleMap.containsKey(usersArray[i])) {
				errorOccured = true;
				String errorMessage = "Not all Users were found. " + usersArray[i] + " is missing.";
				if (!faultTolerance.equals("true")) {
					logger.fatal(errorMessage);
					throw new Exception();
				}
				logger.info(errorMessage);
				errorLog += errorMessage + "\n";
			}
		}

		// fetch Roles
		Filter[] filterRoles = new Filter[] {
				new Filter("C_ROLE"),
				// roles to add or remove
				new Filter("ID", "OP_CONTAINS_ANY", rolesAddArray, rolesRemoveArray, userRoleSet.toArray(new String[0])),
				new Filter("A_SOL_ORDERABLE", "OP_EQ", "1"), new Filter("A_OBJECT_STATE", "OP_EQ", "Veröffentlicht"),
				new Filter("A_SOL_RELEVANT_FOR_AUTHORIZATION", "OP_EQ", "1") };
		// The role filters above match the requested and current IDs but only roles that are
		// orderable, published and relevant for authorization; any other role gets no rightsMap
		// entry and counts as not found. RC_SOL_AUTHORIZATION lists the rights each role grants.
		String[] attributesRoles = new String[] { "RC_SOL_AUTHORIZATION", "A_OBJECT_STATE" };

		JSONObject responseRoles = new JSONObject(
				sendAdonisSearch(filterRoles, attributesRoles, responseVarPrefix + "_roles", executionContext));
		JSONArray itemsRoles = responseRoles.getJSONArray("items");

		// Role ID to the IDs of the rights it grants; its keys also serve as the set of roles
		// found.
		HashMap<String, List<String>> rightsMap = new HashMap<>();
		// Every right granted by some fetched role; it later decides which rights are looked up
		// and distributed.
		Set<String> rightsSet = new HashSet<>();
		int lengthRoles = itemsRoles.length();
		for (int i = 0; i < lengthRoles; i++) {
			List<String> rightsTmp;
			try {
				rightsTmp = StreamSupport.stream(

						getAttribute(itemsRoles.getJSONObject(i).getJSONArray("attributes"), "RC_SOL_AUTHORIZATION")

								.getJSONArray("targets").spliterator(), true)

						.map(e -> ((JSONObject) e).getString("id"))

						.collect(Collectors.toList());
			} catch (NullPointerException n) {
				logger.info("no rights found for role");
				rightsTmp = new ArrayList<String>();
			}
			rightsMap.put(itemsRoles.getJSONObject(i).getString("id"), rightsTmp);
			rightsSet.addAll(rightsTmp);
		}
		// check if name instead id
		Map<String, Integer> missingRoleMap = new HashMap<>();
		boolean missingRoles = false;
		// An added role whose ID was not found is keyed by the name at the same position with its
		// index i, while removed roles below get -i - 1, so remove position 0 becomes -1 and never
		// clashes with add position 0. A name given twice keeps only its last position.
		for (int i = 0; i < rolesAddArray.length; i++) {
			if (!rightsMap.containsKey(rolesAddArray[i]) && roleNamesAddArray.length > i) {
				missingRoleMap.put(roleNamesAddArray[i], i);
				missingRoles = true;
			}
		}

		for (int i = 0; i < rolesRemoveArray.length; i++) {
			if (!rightsMap.containsKey(rolesRemoveArray[i]) && roleNamesRemoveArray.length > i) {
				missingRoleMap.put(roleNamesRemoveArray[i], -i - 1);
				missingRoles = true;
			}
		}

		// The retry reuses the other role filters and swaps only the ID filter at position 1 for a
		// NAME filter over the collected names.
		if (missingRoles) {
			filterRoles[1] = new Filter("NAME", "OP_CONTAINS_ANY",
					new String[][] { missingRoleMap.keySet().toArray(new String[0]) });

			JSONObject responseRolesRetry = new JSONObject(
					sendAdonisSearch(filterRoles, attributesRoles, responseVarPrefix + "_rolesRetry", executionContext));
			JSONArray itemsRolesRetry = responseRolesRetry.getJSONArray("items");

			int lengthRolesRetry = itemsRolesRetry.length();
			for (int i = 0; i < lengthRolesRetry; i++) {
				List<String> rightsTmpRetry;
				try {
					rightsTmpRetry = StreamSupport.stream(

							getAttribute(itemsRolesRetry.getJSONObject(i).getJSONArray("attributes"), "RC_SOL_AUTHORIZATION")

									.getJSONArray("targets").spliterator(), true)

							.map(e -> ((JSONObject) e).getString("id"))

							.collect(Collectors.toList());
				} catch (NullPointerException n) {
					logger.info("no rights found for role");
					rightsTmpRetry = new ArrayList<String>();
				}
				// Decodes the stored index, e.g. -1 back to remove position 0 and 3 to add
				// position 3, and puts the found role's ID in that slot so the checks and per-user
				// sets below use it.
				int index = missingRoleMap.get(itemsRolesRetry.getJSONObject(i).getString("name"));
				if (index < 0) {
					rolesRemoveArray[-index - 1] = itemsRolesRetry.getJSONObject(i).getString("id");
					rightsMap.put(rolesRemoveArray[-index - 1], rightsTmpRetry);
				} else {
					rolesAddArray[index] = itemsRolesRetry.getJSONObject(i).getString("id");
					rightsMap.put(rolesAddArray[index], rightsTmpRetry);
				}
				rightsSet.addAll(rightsTmpRetry);
			}
		}

		// Runs after the retry, so only roles found neither by ID nor by name are reported.
		for (int i = 0; i < rolesAddArray.length; i++) {
			if (!rightsMap.containsKey(rolesAddArray[i])) {
				errorOccured = true;
				String errorMessage = "Not all added Roles were found. " + rolesAddArray[i] + " is missing.";
				if (!faultTolerance.equals("true")) {
					logger.fatal(errorMessage);
					throw new Exception();
				}
				logger.info(errorMessage);
				errorLog += errorMessage + "\n";
			}
		}
		for (int i = 0; i < rolesRemoveArray.length; i++) {
			if (!rightsMap.containsKey(rolesRemoveArray[i])) {
				errorOccured = true;
				String errorMessage = "Not all removed Roles were found. " + rolesRemoveArray[i] + " is missing.";
				if (!faultTolerance.equals("true")) {
					logger.fatal(errorMessage);
					throw new Exception();
				}
				logger.info(errorMessage);
				errorLog += errorMessage + "\n";
			}
		}

		// Both lists get one set per requested user, in user order, so index i always matches
		// usersArray[i].
		List<Set<String>> addRoles = new ArrayList<>(usersArray.length);
		List<Set<String>> removeRoles = new ArrayList<>(usersArray.length);

		for (int i = 0; i < usersArray.length; i++) {
			List<String> tmp = userRoleMap.get(usersArray[i]);
			if (tmp != null) {
				Set<String> addRolesTmp = Arrays.stream(rolesAddArray).collect(Collectors.toSet());
				Set<String> remRolesTmp = Arrays.stream(rolesRemoveArray).collect(Collectors.toSet());

				// Roles a user already holds are left out of the additions and roles the user
				// lacks are left out of the removals; e.g. current [r1], add [r1, r2] and remove
				// [r3] give add {r2} and remove {}.
				addRoles.add(i, addRolesTmp.stream()// only add
						.filter(e -> !remRolesTmp.contains(e)) // already in remove
						.filter(e -> !tmp.contains(e)) // already present
						.distinct().collect(Collectors.toSet()));
				removeRoles.add(i, remRolesTmp.stream() // only remove
						.filter(e -> !addRolesTmp.contains(e)) // already in add
						.filter(e -> tmp.contains(e)) // already present
						.distinct().collect(Collectors.toSet()));
			} else {
				addRoles.add(i, new HashSet<>());
				removeRoles.add(i, new HashSet<>());
			}
		}

		// Explicit rights apply to every found user regardless of roles.
		Set<String> rightsRemoveSet = new HashSet<>(Arrays.asList(rightsRemoveArray));
		Set<String> rightsAddSet = new HashSet<>(Arrays.asList(rightsAddArray));
		List<Set<String>> addRights = new ArrayList<>(usersArray.length);
		List<Set<String>> removeRights = new ArrayList<>(usersArray.length);
		for (int i = 0; i < usersArray.length; i++) {
			if (userRoleMap.containsKey(usersArray[i])) {
				Set<String> removeRolesTmp = removeRoles.get(i);
				// flatMap treats the null returned for a role without a rightsMap entry as an
				// empty stream, so roles that failed the role filters contribute no rights.
				Set<String> currentRights = userRoleMap.get(usersArray[i]).stream()
						.flatMap(element -> (rightsMap.containsKey(element)) ? rightsMap.get(element).stream() : null)
						.filter(Objects::nonNull).collect(Collectors.toSet());

				// Target rights are those of the current roles plus the added ones, minus the
				// removed ones.
				Set<String> targetRights = Stream.concat(userRoleMap.get(usersArray[i]).stream(), addRoles.get(i).stream())
						.filter(e -> !removeRolesTmp.contains(e))
						.flatMap(element -> (rightsMap.containsKey(element)) ? rightsMap.get(element).stream() : null)
						.filter(Objects::nonNull).collect(Collectors.toSet());
				// e.g. current role r1 grants {a, b}, added r2 grants {b, c} and r1 is removed:
				// the target is {b, c}, so the user gains {c}, loses {a}, and keeps b untouched.
				Set<String> addtmp = new HashSet<>(targetRights);
				addtmp.removeAll(currentRights);
				addtmp.addAll(rightsAddSet);
				Set<String> remtmp = new HashSet<>(currentRights);
				remtmp.removeAll(targetRights);
				remtmp.addAll(rightsRemoveSet);
				addRights.add(i, addtmp);
				removeRights.add(i, remtmp);
			} else {
				addRights.add(i, new HashSet<>());
				removeRights.add(i, new HashSet<>());
			}
		}

		// Explicit rights need not belong to any fetched role, so they are added here to be looked
		// up and distributed like the others.
		rightsSet.addAll(rightsRemoveSet);
		rightsSet.addAll(rightsAddSet);

		// Each flag stays "0" unless at least one user has a role change of that kind.
		String roles_to_add = "0";
		String roles_to_remove = "0";

		for (int i = 0; i < usersArray.length; i++) {
			setValue("adonis_role_to_add_count[" + i + "]", Integer.toString(addRoles.get(i).size()));
			setValue("adonis_role_to_remove_count[" + i + "]", Integer.toString(removeRoles.get(i).size()));
			// The array overload adds a second index, giving names such as
			// adonis_role_to_add_for_ma[0][1]; the order within a set follows HashSet iteration.
			setValue("adonis_role_to_add_for_ma[" + i + "]", addRoles.get(i).toArray(String[]::new));
			setValue("adonis_role_to_remove_for_ma[" + i + "]", removeRoles.get(i).toArray(String[]::new));
			if (addRoles.get(i).size() != 0)
				roles_to_add = "1";
			if (removeRoles.get(i).size() != 0)
				roles_to_remove = "1";
		}
		// Counts all requested users, found or not.
		setValue("bpa_ma", Integer.toString(usersArray.length));
		setValue("adonis_roles_to_remove", roles_to_remove);
		setValue("adonis_roles_to_add", roles_to_add);
		// A right gained by some users and lost by others gets one entry per action, each listing
		// only the users it applies to.
		Map<String, List<JSONObject>> rights = new HashMap<String, List<JSONObject>>();
		JSONObject rightObject;
		Iterator<String> it = rightsSet.iterator();
		while (it.hasNext()) {
			String id = it.next();
			List<String> userList = new ArrayList<>();
			List<String> removeUserList = new ArrayList<>();
			// A user both gaining and losing the same right, e.g. one named in both explicit
			// lists, is listed only as gaining it, because the else branch is then skipped.
			for (int j = 0; j < addRights.size(); j++) {
				if (addRights.get(j).contains(id)) {
					// Only found users have non-empty right sets, so the name lookup always has an
					// entry here.
					userList.add(userNameMap.get(usersArray[j]));
				} else if (removeRights.get(j).contains(id)) {
					removeUserList.add(userNameMap.get(usersArray[j]));
				}
			}
			// The action labels are written into the variables and compared again when the rights
			// are sorted below.
			for (String aktion : new String[] { "hinzufügen", "entfernen" }) {
				List<String> users = aktion.equals("hinzufügen") ? userList : removeUserList;
				if (users.size() > 0) {
					rightObject = new JSONObject();
					rightObject.put("berechtigungsId", id);
					rightObject.put("relevant_for", String.join(";", users));
					rightObject.put("aktion", aktion);

					// Rights no user gains or loses get no entry and are skipped after the rights
					// search.
					rights.computeIfAbsent(id, k -> new ArrayList<>()).add(rightObject);
				}
			}
		}

		// fetch Rights
		Filter[] internFilter = new Filter[] { new Filter("C_SOL_AUTHORIZATION"),
				new Filter("ID", "OP_CONTAINS_ANY", new String[][] { rightsSet.toArray(String[]::new) }), };

		// The sorting below reads all three attributes without null checks, so each returned right
		// must carry them.
		String[] internAttributes = new String[] { "A_SOL_PARTIAL_APPLICATION", "A_SOL_ASSIGNED_INTERNALLY",
				"A_SOL_APPLICATION_SYSTEM" };

		// With more than maxLength right IDs this becomes several requests whose items are merged.
		JSONObject responseRights = new JSONObject(sendAdonisSearch(internFilter, internAttributes,
				responseVarPrefix + "_rights", executionContext));
		JSONArray responseItems = responseRights.getJSONArray("items");

		int rightsLength = responseItems.length();
		List<JSONObject> rightsIntern = new ArrayList<>();
		List<JSONObject> rightsExtern = new ArrayList<>();

		boolean antraege_murex = false;
		boolean antraege_ami = false;
		boolean antraege_spezialgruppen = false;
		for (int i = 0; i < rightsLength; i++) {
			String id = responseItems.getJSONObject(i).getString("id");
			// One returned right yields up to two entries, one per action.
			for (JSONObject right : rights.getOrDefault(id, List.of())) {
				String anwendungssystem = getAttribute(responseItems.getJSONObject(i).getJSONArray("attributes"),
						"A_SOL_APPLICATION_SYSTEM").getString("value");
				String isInternal = getAttribute(responseItems.getJSONObject(i).getJSONArray("attributes"),
						"A_SOL_ASSIGNED_INTERNALLY").getString("value");
				rightObject = right;
				// Stored URL-encoded; the internal variables decode it again, while
				// control_berechtigungen and the external JSON keep it encoded.
				rightObject.put("profileName",
						EncodingUtil.encodeURI(responseItems.getJSONObject(i).getString("name")));
				rightObject.put("anwendungssystem", anwendungssystem);
				rightObject.put("teilanwendung",
						getAttribute(responseItems.getJSONObject(i).getJSONArray("attributes"), "A_SOL_PARTIAL_APPLICATION")
								.getString("value"));

				// MUREX rights always go external and AMI rights internal, yet their flags are
				// raised only for additions; any other system is sorted by
				// A_SOL_ASSIGNED_INTERNALLY, where only "Ja" means internal, and raises
				// antraege_spezialgruppen for either action.
				if ("MUREX".equals(StringUtils.upperCase(anwendungssystem))) {
					rightsExtern.add(rightObject);
					if ("hinzufügen".equals(rightObject.getString("aktion")))
						antraege_murex = true;
				} else if ("AMI".equals(StringUtils.upperCase(anwendungssystem))) {
					rightsIntern.add(rightObject);
					if ("hinzufügen".equals(rightObject.getString("aktion")))
						antraege_ami = true;
				} else {
					if (isInternal.equals("Ja")) {
						rightsIntern.add(rightObject);
					} else {
						rightsExtern.add(rightObject);
					}
					antraege_spezialgruppen = true;
				}
			}
		}
		// The boolean overload stores these as "Ja" or "Nein".
		setValue("antraege_murex", antraege_murex);
		setValue("antraege_ami", antraege_ami);
		setValue("antraege_spezialgruppen", antraege_spezialgruppen);
		setValue("isIntern", (rightsIntern.size() > 0) ? true : false);
		setValue("isExtern", (rightsExtern.size() > 0) ? true : false);
		// Berechtigungen Intern
		for (int i = 0; i < rightsIntern.size(); i++) {
			// replace | with ~
			setValue("berechtigungs_name_app[" + i + "]", EncodingUtil
					.decodeURIComponent(rightsIntern.get(i).getString("profileName")).replaceAll("\\|", "~"));
			// For the name written above, a right named "A|B" is stored as "A%7CB", decodes back
			// to "A|B" and is written as "A~B".
			setValue("berechtigungs_id_app[" + i + "]", rightsIntern.get(i).getString("berechtigungsId"));
			setValue("berechtigungs_anwendungssystem_app[" + i + "]",
					rightsIntern.get(i).getString("anwendungssystem"));
			setValue("berechtigungs_teilanwendung_app[" + i + "]", rightsIntern.get(i).getString("teilanwendung"));
			setValue("berechtigungs_aktion_app[" + i + "]", rightsIntern.get(i).getString("aktion"));
			setValue("berechtigungs_relevant_for_app[" + i + "]",
					rightsIntern.get(i).getString("relevant_for"));
			// remove whitespaces
			setValue("berechtigungs_groupString_app[" + i + "]", StringUtils
					.deleteWhitespace(rightsIntern.get(i).getString("anwendungssystem")));
		}
		// Number of internal entries, i.e. of indexed berechtigungs_*_app variables.
		setValue("applikationsmanager_rep", Integer.toString(rightsIntern.size()));
		// Berechtigungen Extern
		JSONArray berechtigungenBuilder = new JSONArray();
		// External entries keep every field of their JSON object.
		for (int i = 0; i < rightsExtern.size(); i++) {
			berechtigungenBuilder.put(rightsExtern.get(i));
		}
		String berechtigungen = berechtigungenBuilder.toString();
		// This cuts the last two characters, the closing "}]", off the JSON array text and appends
		// a "lizenzart" field to the last object. Without external rights the empty array "[]" is
		// stored as it is.
		setValue("berechtigungen", rightsExtern.isEmpty() ? berechtigungen :
				berechtigungen.toString().substring(0, berechtigungen.toString().length() - 2) + ",\"lizenzart\":" + "\""
						+ VariablesHelper.replaceVariablesFromProperties("${murex_freigabe_lizenzart}", map, executionContext)
						+ "\"}]");

		// Internal names come first, then external ones, all still URL-encoded.
		String control_berechtigungen = Stream.concat(rightsIntern.stream(), rightsExtern.stream())
				.map(e -> e.getString("profileName")).collect(Collectors.joining(","));
		setValue("control_berechtigungen", control_berechtigungen);
		setValue(errorVar, errorOccured ? "yes" : "no");
		if (errorOccured)
			setValue(errorVar + "_log", errorLog);
	}


    //helper methods
    //send request to Adonis-NPM and get Response
	private String sendAdonisSearch(Filter[] filters, String[] attributes, String responseVar,
			ExecutionContext executionContext) throws Exception {
		// Only the first filter whose value list exceeds maxLength is split; the others go
		// unchanged into every request. Without a large filter the search is one request whose
		// response is returned as it is.
		boolean isLarge = false;
		int index = -1;
		for (int i = 0; i < filters.length; i++) {
			if (filters[i].isLarge()) {
				isLarge = true;
				index = i;
				break;
			}
		}

		if (!isLarge)
			return sendAdonisSearchWorker(filters, attributes, responseVar);

		// e.g. 250 IDs give slices of 100, 100 and 50 IDs, hence three requests.
		Filter[] slices = filters[index].getSlices();
		JSONArray responseItems = new JSONArray();
		// Only the slot at index is replaced in the copy, so the caller's array keeps its original
		// filter.
		Filter[] tmp = filters.clone();
		for (int i = 0; i < slices.length; i++) {
			tmp[index] = slices[i];
			// Every slice writes its response to the same responseVar, so that variable ends up
			// holding only the last slice; the merged result exists only as the returned text.
			JSONObject response = new JSONObject(sendAdonisSearchWorker(tmp, attributes, responseVar));
			JSONArray items = response.getJSONArray("items");
			for (int j = 0; j < items.length(); j++) {
				responseItems.put(items.getJSONObject(j));
			}
		}
		// The merged answer keeps only the items key, which is all execute reads.
		JSONObject response = new JSONObject();
		response.put("items", responseItems);
		return response.toString();
	}

	/**
	 * Requires execute to have set the connection fields, the manager and the context first.
	 */
	private String sendAdonisSearchWorker(Filter[] filters, String[] attributes, String responseVar)
			throws Exception {
		Map<String, String> parameterMap = new HashMap<>();
		parameterMap.put("method", "GET");
		parameterMap.put("authMethod", "basic");
		parameterMap.put("user", user);
		parameterMap.put("pass", pass);
		parameterMap.put("responseVariable", responseVar);
		StringBuilder getParams = new StringBuilder();
		// Filter text and attribute names go into the query unencoded because getFinalUrl is
		// called with encodeURI false; attributes X and Y give "&attribute=X&attribute=Y".
		getParams.append("query=").append(Filter.getJson(filters))
				.append("&attribute=" + String.join("&attribute=", attributes));
		parameterMap.put("hostName", getFinalUrl(
				adoUrl + "/rest/2.0/repos/" + adoRepoId + "/search", getParams.toString(), false));

		try {
			// The manager is given the response variable name; the answer is then read back from
			// that process variable through a ${...} placeholder, using a fresh variable map so
			// the value just written is included.
			httpRestManager.handlerRequest(executionContext.getToken(), parameterMap);
		} catch (Exception e) {
			// Any failure surfaces as a GenericException carrying only the class name and the
			// original message.
			throw new GenericException(
					BerechtigungsVergabeHandler.class.getSimpleName() + ": " + "ERROR " + e.getMessage());
		}

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		String returnValue = VariablesHelper.replaceVariablesFromProperties("${" + responseVar + "}", map,
				executionContext);
		logger.info("Send Request, response was:" + returnValue);
		return returnValue;
	}

    /**
     * Appends "?" and the parameters only when they are not blank. With encodeURI true the URL is
     * rebuilt through the multi-argument URI constructor, which quotes characters illegal in each
     * part, then made ASCII with its square brackets escaped; a URL that fails to parse is
     * returned joined but unencoded.
     */
    private String getFinalUrl(String hostname, String getParameter, boolean encodeURI) {
        String finalUrl = hostname;
        if (StringUtils.isNotBlank(getParameter)) {
            finalUrl = finalUrl + "?" + getParameter;
        }
		if (encodeURI) {
			try {
				URL url = new URL(finalUrl);
				URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
						url.getQuery(), url.getRef());
                    finalUrl = uri.toASCIIString();
                    finalUrl = finalUrl.replace("[", "%5B").replace("]", "%5D"); // Replace brackets
                } catch (MalformedURLException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }

        return finalUrl;
    }

    /**
     * Because the setter is shared, name and value must be set right before execute; a failure is
     * logged and swallowed, so one bad variable does not stop the run.
     */
    private void setValue(String key, String name) {
        processVariableSetter.setName(key);
		processVariableSetter.setValue(name);
        // set variable
		try {
			processVariableSetter.execute(executionContext);
		} catch (Exception e) {
			logger.error(e);
		}
    }

    /**
     * Writes one variable per element as key[i]; an empty array writes nothing.
     */
    private void setValue(String key, String[] names) {
        for (int i = 0; i < names.length; i++) {
			setValue(key + "[" + i + "]", names[i]);
        }
    }

    private void setValue(String key, boolean value) {
		setValue(key, value ? "Ja" : "Nein");
    }

    /**
     * Returns the first element whose metaName equals name, or null when none does; each element
     * visited must be a JSONObject with a metaName string.
     */
    private JSONObject getAttribute(JSONArray jsonArray, String name) {
		JSONObject retVal = null;
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            JSONObject obj = (JSONObject) it.next();
            if (obj.getString("metaName").equals(name)) {
                retVal = obj;
                break;
            }
        }
		if (retVal == null)
			return null;

		return retVal;


    }

	/**
	 * One entry of the search query: type 1 matches a class, type 2 compares an attribute with a
	 * single value, type 3 with a list of values.
	 */
	static class Filter {

		String className;
		String attrName;
		String op;
		String value;
		String[] values;
		int type;
		/**
		 * Threshold above which a list filter is split across requests; static, so shared by all
		 * filters.
		 */
		static int maxLength = 100;

		public Filter(String className) {
			this.className = className;
			this.type = 1;
		}

		public Filter(String attrName, String op, String value) {
			this.attrName = attrName;
			this.op = op;
			this.value = value;
			this.type = 2;
		}

		/**
		 * The arrays are joined into one list in order, with duplicates and empty strings removed;
		 * e.g. {"a", ""} and {"a", "b"} give ["a", "b"].
		 */
		public Filter(String attrName, String op, String[]... values) {
			this.attrName = attrName;
			this.op = op;
			this.type = 3;
			this.values = Stream.of(values).flatMap(Arrays::stream).distinct()
					.filter(e -> !e.equals("")).toArray(String[]::new);
		}


		/* @formatter:off */
		@Override
		public String toString() {
			// Keys are written without quotes, so the text is JavaScript-style object notation
			// rather than strict JSON.
			switch (this.type) {
				case 1: return "{className:\"" + this.className + "\"}";
				case 2: return "{attrName:\"" + this.attrName + "\",op:\"" + this.op + "\",value:\"" + this.value + "\"}";
				case 3:
					return "{attrName:\"" + this.attrName + "\",op:\"" + this.op + "\",values:[\""
							+ String.join("\",\"", this.values) + "\"]}";
				default: return "";
			}
		}

		/* @formatter:on */


		public boolean isLarge() {
			// Only list filters can be large; exactly 100 values still fit in one request.
			return values != null && values.length > maxLength;
		}


		/**
		 * A filter that is not large is its own only slice.
		 */
		public Filter[] getSlices() {
			if (!isLarge())
				return new Filter[] { this };

			// The slice count is values.length / maxLength + 1; every slice but the last takes
			// exactly maxLength values and the last takes the rest.
			Filter[] retArray = new Filter[(values.length / maxLength) + 1];
			for (int i = 0; i < retArray.length - 1; i++) {
				retArray[i] = new Filter(attrName, op, new String[][] {
						Arrays.copyOfRange(values, i * maxLength, (i + 1) * maxLength) });
			}

			retArray[retArray.length - 1] = new Filter(attrName, op, new String[][] {
					Arrays.copyOfRange(values, (retArray.length - 1) * maxLength, (values.length)) });

			return retArray;

		}


		/**
		 * e.g. a class filter and an ID filter give
		 * {filters:[{className:"C_ROLE"},{attrName:"ID",op:"OP_CONTAINS_ANY",values:["a","b"]}]}.
		 */
		public static String getJson(Filter[] filters) {
			return "{filters:[" + Arrays.stream(filters).map(Filter::toString).collect(Collectors.joining(","))
					+ "]}";
		}


    }


	private static class EncodingUtil {

		/**
		 * Form-encodes in UTF-8, then turns "+" into %20 and unescapes ! ' ( ) ~, matching
		 * JavaScript's encodeURIComponent; e.g. "A B(1)" becomes "A%20B(1)".
		 */
		public static String encodeURI(String s) {
			String result = null;

			try {
				result = URLEncoder.encode(s, "UTF-8")
						.replaceAll("\\+", "%20")
						.replaceAll("\\%21", "!")
						.replaceAll("\\%27", "'")
						.replaceAll("\\%28", "(")
						.replaceAll("\\%29", ")")
						.replaceAll("\\%7E", "~");
			} catch (UnsupportedEncodingException e) {
				// Falls back to the input unchanged if the charset is not supported.
				result = s;
			}

			return result;
		}


		/**
		 * null passes through; otherwise the text is decoded as UTF-8, where "+" would also become
		 * a space, which encodeURI never emits.
		 */
		public static String decodeURIComponent(String s) {
			if (s == null) {
				return null;
			}
			String result = null;
			try {
				result = URLDecoder.decode(s, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				result = s;
			}
			return result;
		}


    }




}
